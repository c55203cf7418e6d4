/*
 * Decodes one boolean diagnostic from a notification frame and copies it into a diagnostics
 * report; the report gets false if setValue has not run.
 */
package com.kontakt.sdk.android.ble.diagnostics

import android.util.Log
import com.kontakt.sdk.android.ble.diagnostics.report.DiagnosticsReport
import com.kontakt.sdk.android.common.util.ConversionUtils

internal class TimeSynchronization : DiagnosticProperty {

    var timeSynchronization: Boolean = false

    override val command: Byte = 4

    override fun setValue(value: NotificationFrame, iterator: DiagnosticPropertyIterator) {
        // Only an asInt payload value of exactly 1 yields true; all others, such as 0 or 2, yield
        // false.
        timeSynchronization = ConversionUtils.asInt(value.payload) == 1
        Log.d("TimeSynchronization", "Set timeSynchronization to $timeSynchronization")
    }

    /**
     * Returns a new report differing only in this field, leaving the passed report unchanged.
     */
    override fun modifyReport(report: DiagnosticsReport): DiagnosticsReport {
        return report.copy(timeSynchronization = timeSynchronization)
    }
}
