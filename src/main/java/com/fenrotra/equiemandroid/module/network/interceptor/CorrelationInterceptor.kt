/*
 * Tags each outgoing request with a newly generated random UUID in a correlation header, then
 * passes it down the OkHttp chain; nothing is kept between calls.
 */
package com.fenrotra.equiemandroid.module.network.interceptor

import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class CorrelationInterceptor : Interceptor {
    companion object {
        private const val CORRELATION_ID_HEADER_NAME = "X-Correlation-Id"
    }

    /**
     * A new UUID is made on every call, so ids are never reused across requests.
     */
    private fun getCorrelationId(): String {
        return UUID.randomUUID().toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
            .method(original.method, original.body)
        // addHeader appends rather than replaces, so a request that already has this header is
        // sent with two values.
        requestBuilder.addHeader(CORRELATION_ID_HEADER_NAME, getCorrelationId())
        val request = requestBuilder.build()

        return chain.proceed(request)
    }
}
