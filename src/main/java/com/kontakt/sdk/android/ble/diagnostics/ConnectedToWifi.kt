/*
 * Decodes one on/off diagnostic flag from a notification frame and copies it into a diagnostics
 * report, which receives false if setValue never ran.
 */
package com.kontakt.sdk.android.ble.diagnostics

import android.util.Log
import com.kontakt.sdk.android.ble.diagnostics.report.DiagnosticsReport
import com.kontakt.sdk.android.common.util.ConversionUtils

internal class ConnectedToWifi : DiagnosticProperty {

    var connectedToWifi: Boolean = false

    override val command: Byte = 5

    override fun setValue(value: NotificationFrame, iterator: DiagnosticPropertyIterator) {
        // Only a payload that asInt turns into exactly 1 counts as true; 0, 2 or any other value
        // leaves the flag false.
        connectedToWifi = ConversionUtils.asInt(value.payload) == 1
        Log.d("ConnectedToWifi", "Set connectedToWifi to $connectedToWifi")
    }

    override fun modifyReport(report: DiagnosticsReport): DiagnosticsReport {
        return report.copy(connectedToWifi = connectedToWifi)
    }
}
