/*
 * Builds OkHttp clients for the gateway. The setters fill one header map, which createClient hands
 * to a header interceptor, so headers are set before a client is built. createClient also adds
 * correlation and performance interceptors, plus the optional authenticator and access-token
 * interceptor given to the constructor. When logging is requested, it adds body logging as well.
 */
package com.fenrotra.equiemandroid.module.network

import com.fenrotra.equiemandroid.module.network.interceptor.CorrelationInterceptor
import com.fenrotra.equiemandroid.module.network.interceptor.HttpHeaderInterceptor
import com.fenrotra.equiemandroid.module.network.interceptor.PerformanceInterceptor
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpClientFactory(
    private val accessTokenInterceptor: Interceptor? = null,
    private val authenticator: Authenticator? = null
) {
    /**
     * Maps each header name to its value; each setter overwrites any earlier value for its own
     * header.
     */
    private val headers: HashMap<String, String> = HashMap();

    companion object {
        const val APP_VERSION_INFO_HEADER = "X-Fenrotra-Application-Version"
        private const val APOLLO_CLIENT_NAME_HEADER = "apollographql-client-name"
        private const val APOLLO_CLIENT_VERSION_HEADER = "apollographql-client-version"
        const val API_APP_HEADER = "X-Fenrotra-Application"
        const val APP_NAME_HEADER = "X-Fenrotra-Application-Name"
        private const val CLIENT_LOCALE_HEADER = "X-Fenrotra-Client-Locale"
        private const val EDITION_INFO_HEADER = "X-Fenrotra-Edition"
    }


    /**
     * One timeout value, in milliseconds, serves connect, read and write alike, so 30000 gives
     * thirty seconds for each phase.
     */
    fun createClient(loggingEnabled: Boolean, @Suppress("SameParameterValue") timeout: Long): OkHttpClient {

        var builder = OkHttpClient.Builder()
                .connectTimeout(timeout.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(HttpHeaderInterceptor(headers))
                .addInterceptor(CorrelationInterceptor())
                .addInterceptor(PerformanceInterceptor())

        // OkHttp calls the authenticator when a response asks for credentials, such as a 401, so
        // it can build a retry request.
        if (authenticator != null) {
            builder = builder.authenticator(authenticator!!)
        }

        if (accessTokenInterceptor != null) {
            builder = builder.addInterceptor(accessTokenInterceptor)
        }

        // Added last, the logger sees each request after every earlier application interceptor has
        // changed it. The BODY level records headers and full bodies.
        if (loggingEnabled) {
            builder.addInterceptor(HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder.build()
    }

    fun setAppName(appName: String) {
        headers[APP_NAME_HEADER] = appName
    }

    fun setAppVersionInfo(versionInfo: String) {
        headers[APP_VERSION_INFO_HEADER] = versionInfo
    }

    fun setApiAppName(apiAppName: String) {
        headers[API_APP_HEADER] = apiAppName
    }

    fun setApolloClientName(apiAppName: String) {
        headers[APOLLO_CLIENT_NAME_HEADER] = apiAppName
    }

    fun setApolloClientVersion(versionInfo: String) {
        headers[APOLLO_CLIENT_VERSION_HEADER] = versionInfo
    }

    fun setEditionInfo(editionInfo: String) {
        // A blank edition, such as "" or "  ", is skipped and leaves any earlier edition header in
        // place.
        editionInfo.let {
            if (it.isNotBlank()) {
                headers[EDITION_INFO_HEADER] = it
            }
        }
    }

    fun setClientLocale(locale: Locale) {
        // Locale("en", "AU") yields "en-AU", and a locale with no country yields "en-".
        headers[CLIENT_LOCALE_HEADER] = "${locale.language}-${locale.country}"
    }
}
