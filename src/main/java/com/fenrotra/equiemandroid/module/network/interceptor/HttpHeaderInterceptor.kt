/*
 * Adds a User-Agent and a caller-supplied set of headers to every outgoing request. The User-Agent
 * is built once, at construction, from two entries of the map plus device build and locale values,
 * and is then reused. Each map entry is added on every request.
 */
package com.fenrotra.equiemandroid.module.network.interceptor

import android.os.Build
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class HttpHeaderInterceptor(private val headers: HashMap<String, String>) : Interceptor {
    companion object {
        const val USER_AGENT_HEADER = "User-Agent"
    }

    val userAgent: String

    init {
        val applicationName = headers["X-Fenrotra-Application-Name"]
        val applicationVersion = headers["X-Fenrotra-Application-Version"]
        val androidVersion = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL
        val deviceBrand = Build.BRAND
        val deviceName = Build.DEVICE
        val languageTag = Locale.getDefault().language
        // If either application key is missing from the map, the template prints "null" in its
        // place, giving for example "null/null (Android 14; ...)".
        userAgent = "$applicationName/$applicationVersion (Android $androidVersion; $deviceModel; $deviceBrand $deviceName; $languageTag)"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
            .method(original.method, original.body)

        // addHeader appends, so a User-Agent already on the request, or one also present in the
        // map, is sent alongside this value rather than replaced.
        requestBuilder.addHeader(USER_AGENT_HEADER, userAgent)
        headers.forEach {
            requestBuilder.addHeader(it.key, it.value)
        }

        val request = requestBuilder.build()

        return chain.proceed(request)
    }
}
