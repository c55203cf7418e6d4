package com.fenrotra.equiemandroid.module.network.util

/**
 * App identity sent in the request headers; versionInfo is e.g. "10.3.0 (11237)".
 */
class Telemetry(
    val apiAppName: String,
    val appName: String,
    versionName: String,
    versionCode: Int,
    val editionId: String
) {
    val versionInfo: String = "$versionName ($versionCode)"
}
