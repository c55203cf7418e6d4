/*
 * Times each request with a Firebase Performance http metric. It reads the edition and operation
 * headers and derives a per-operation metric URL. It then starts the metric, proceeds with the
 * unchanged request, and records response details before stopping. Only the metric sees the
 * rewritten URL.
 */
package com.fenrotra.equiemandroid.module.network.interceptor

import android.net.Uri
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Records a custom Firebase http metric for each request, keyed by a "manual-metric." authority
 * and the GraphQL operation name, so that individual operations can be told apart.
 */
class PerformanceInterceptor : Interceptor {
    companion object {
        const val INTERNAL_SERVER_ERROR_CODE = 500
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestHeaders = originalRequest.headers
        // OkHttp's contentLength() returns -1 when the length is unknown; the 0 fallback covers
        // only a missing body.
        val requestPayloadSize = originalRequest.body?.contentLength() ?: 0L

        val requestEdition: String = requestHeaders["X-Fenrotra-Edition"].orEmpty()
        val requestOperation: String = requestHeaders["X-APOLLO-OPERATION-NAME"].orEmpty()

        val originalUrl = Uri.parse(originalRequest.url.toString())
        // For host H, path /graphql and operation GetUser, the metric URL gets host
        // manual-metric.H and path /graphql/GetUser.
        val urlBuilder = originalUrl.buildUpon().authority("manual-metric.${originalUrl.authority}")
            .appendPath(requestOperation)
        val modifiedUrl = urlBuilder.build().toString()

        val metric =
            Firebase.performance.newHttpMetric(modifiedUrl, originalRequest.method)

        metric.putAttribute("Edition", requestEdition)
        metric.putAttribute("Operation", requestOperation)

        metric.setRequestPayloadSize(requestPayloadSize)

        metric.start()
        try {
            val response = chain.proceed(originalRequest)
            // If the body or its content type is null, toString() on the null gives the text
            // "null".
            val responseContentType = response.body?.contentType().toString()
            val responsePayloadSize = response.body?.contentLength() ?: 0L

            metric.setResponseContentType(responseContentType)
            metric.setResponsePayloadSize(responsePayloadSize)
            metric.setHttpResponseCode(response.code)
            return response
        } catch (exception: Exception) {
            // A failure to get any response is recorded as 500 and rethrown unchanged; finally
            // still stops the metric.
            metric.setHttpResponseCode(INTERNAL_SERVER_ERROR_CODE)
            throw exception
        } finally {
            metric.stop()
        }
    }
}
