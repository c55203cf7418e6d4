/*
 * Keeps a single boolean diagnostic decoded from a notification frame and writes it into a report
 * copy; the default false is reported if no frame arrived first.
 */
package com.kontakt.sdk.android.ble.diagnostics

import android.util.Log
import com.kontakt.sdk.android.ble.diagnostics.report.DiagnosticsReport
import com.kontakt.sdk.android.common.util.ConversionUtils

internal class EventCollectConnection : DiagnosticProperty {

    var eventCollectConnection: Boolean = false

    override val command: Byte = 2

    override fun setValue(value: NotificationFrame, iterator: DiagnosticPropertyIterator) {
        // Compares the payload's asInt value with exactly 1, so every other value, including 2 or
        // 255, is read as false.
        eventCollectConnection = ConversionUtils.asInt(value.payload) == 1
        Log.d("EventCollectConnection", "Set eventCollectConnection to $eventCollectConnection")
    }

    /**
     * Returns a new report with only this field replaced; the report passed in is left unchanged.
     */
    override fun modifyReport(report: DiagnosticsReport): DiagnosticsReport {
        return report.copy(eventCollectConnection = eventCollectConnection)
    }
}
