// Stand-in for the Kontakt.io beacon SDK: the diagnostics report of a gateway, filled in property by property.
package com.kontakt.sdk.android.ble.diagnostics.report

data class DiagnosticsReport(
    val apiConnection: Boolean = false,
    val eventCollectConnection: Boolean = false,
    val ipAddress: String = "",
    val timeSynchronization: Boolean = false,
    val connectedToWifi: Boolean = false,
    val fallbackNetworkConnected: Boolean = false,
    val mainNetworkVisible: Boolean = false,
    val mainNetworkRssi: Int = 0,
    val fallbackNetworkVisible: Boolean = false,
    val fallbackNetworkRssi: Int = 0,
    val provisioning: Boolean = false
)
