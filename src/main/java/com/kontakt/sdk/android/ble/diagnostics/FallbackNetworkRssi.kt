/*
 * Turns the first payload byte of a notification frame into an integer signal value via RssiUtil
 * and copies it into a diagnostics report.
 */
package com.kontakt.sdk.android.ble.diagnostics

import android.util.Log
import com.kontakt.sdk.android.ble.diagnostics.report.DiagnosticsReport
import com.kontakt.sdk.android.ble.diagnostics.util.RssiUtil

internal class FallbackNetworkRssi : DiagnosticProperty {

    /**
     * Stays 0 until setValue runs, so a report modified earlier carries 0.
     */
    var fallbackNetworkRssi: Int = 0

    override val command: Byte = 10

    override fun setValue(value: NotificationFrame, iterator: DiagnosticPropertyIterator) {
        // Only the first payload byte is read; later bytes are ignored and an empty payload throws
        // ArrayIndexOutOfBoundsException.
        fallbackNetworkRssi = RssiUtil.getIntRssi(value.payload[0])
        Log.d("FallbackNetworkRssi", "Set fallbackNetworkRssi to $fallbackNetworkRssi")
    }

    override fun modifyReport(report: DiagnosticsReport): DiagnosticsReport {
        return report.copy(fallbackNetworkRssi = fallbackNetworkRssi)
    }
}
