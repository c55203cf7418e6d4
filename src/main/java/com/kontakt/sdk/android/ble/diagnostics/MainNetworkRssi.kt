/*
 * Converts the first payload byte of a notification frame into an integer signal value through
 * RssiUtil and copies it into a diagnostics report.
 */
package com.kontakt.sdk.android.ble.diagnostics

import android.util.Log
import com.kontakt.sdk.android.ble.diagnostics.report.DiagnosticsReport
import com.kontakt.sdk.android.ble.diagnostics.util.RssiUtil

internal class MainNetworkRssi : DiagnosticProperty {

    /**
     * Reported as 0 if modifyReport runs before any setValue.
     */
    var mainNetworkRssi: Int = 0

    override val command: Byte = 8

    override fun setValue(value: NotificationFrame, iterator: DiagnosticPropertyIterator) {
        // Reads only payload index 0; an empty payload throws ArrayIndexOutOfBoundsException.
        mainNetworkRssi = RssiUtil.getIntRssi(value.payload[0])
        Log.d("MainNetworkRssi", "Set mainNetworkRssi to $mainNetworkRssi")
    }

    override fun modifyReport(report: DiagnosticsReport): DiagnosticsReport {
        return report.copy(mainNetworkRssi = mainNetworkRssi)
    }
}
