/*
 * Decodes a boolean diagnostic from a notification frame and copies it into a diagnostics report;
 * setValue must run before modifyReport or the report gets the default false.
 */
package com.kontakt.sdk.android.ble.diagnostics

import android.util.Log
import com.kontakt.sdk.android.ble.diagnostics.report.DiagnosticsReport
import com.kontakt.sdk.android.common.util.ConversionUtils

internal class FallbackNetworkConnected : DiagnosticProperty {

    var fallbackNetworkConnected: Boolean = false

    override val command: Byte = 6

    override fun setValue(value: NotificationFrame, iterator: DiagnosticPropertyIterator) {
        // True only for an asInt value of exactly 1; any other payload value yields false.
        fallbackNetworkConnected = ConversionUtils.asInt(value.payload) == 1
        Log.d(
            "FallbackNetworkConnected",
            "Set fallbackNetworkConnected to $fallbackNetworkConnected"
        )
    }

    /**
     * Uses the data class copy, so only this field differs from the passed report, which itself is
     * not modified.
     */
    override fun modifyReport(report: DiagnosticsReport): DiagnosticsReport {
        return report.copy(fallbackNetworkConnected = fallbackNetworkConnected)
    }
}
