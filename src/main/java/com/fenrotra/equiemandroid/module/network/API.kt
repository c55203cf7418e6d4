/*
 * Builds the gateway settings for the network layer. The constructor parses the gateway string
 * into an HttpUrl and throws at once if it cannot be parsed. Only after that does it set a default
 * timeout and a telemetry record from the user agent and platform.
 */
package com.fenrotra.equiemandroid.module.network

import com.fenrotra.equiemandroid.module.network.util.Telemetry
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.Locale

class API(gateway: String, userAgent: String, platform: String) {
    private val baseUrl: HttpUrl?
    var isLoggingEnabled: Boolean = false
    var timeout: Long
    var telemetry: Telemetry

    init {
        baseUrl = ensureValidUrl(gateway)
        // 30 * 1000L gives 30000.
        timeout = 30 * 1000L

        if (baseUrl == null) {
            throw IllegalArgumentException(String.format(Locale.getDefault(), "Invalid domain url: '%s'", gateway))
        }
        telemetry = Telemetry("mobile-app-android", platform, "10.3.0", 11237, userAgent)
    }

    fun getBaseUrl(): String {
        return baseUrl.toString()
    }

    private fun ensureValidUrl(url: String): HttpUrl? {
        if (url == null) {
            return null
        }
        val modifiedUrl = if (url.startsWith("http")) url else "https://" + url
        return modifiedUrl.toHttpUrlOrNull()
    }
}
