/*
 * Decodes one on/off diagnostic flag from a notification frame and copies it into a diagnostics
 * report; until setValue runs, the report receives false.
 */
package com.kontakt.sdk.android.ble.diagnostics

import android.util.Log
import com.kontakt.sdk.android.ble.diagnostics.report.DiagnosticsReport
import com.kontakt.sdk.android.common.util.ConversionUtils

internal class ApiConnection : DiagnosticProperty {

    var apiConnection: Boolean = false

    override val command: Byte = 1

    override fun setValue(value: NotificationFrame, iterator: DiagnosticPropertyIterator) {
        // True only when asInt of the payload equals exactly 1; any other value, such as 0 or 2,
        // gives false.
        apiConnection = ConversionUtils.asInt(value.payload) == 1
        Log.d("ApiConnection", "Set apiConnection to $apiConnection")
    }

    override fun modifyReport(report: DiagnosticsReport): DiagnosticsReport {
        return report.copy(apiConnection = apiConnection)
    }
}
