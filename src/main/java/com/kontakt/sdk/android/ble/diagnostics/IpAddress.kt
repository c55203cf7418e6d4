/*
 * Builds a dotted four-part address string from the first four payload bytes of a notification
 * frame and copies it into a diagnostics report.
 */
package com.kontakt.sdk.android.ble.diagnostics

import android.util.Log
import com.kontakt.sdk.android.ble.diagnostics.report.DiagnosticsReport
import com.kontakt.sdk.android.common.util.ConversionUtils

internal class IpAddress : DiagnosticProperty {

    /**
     * Has no default, so calling modifyReport before any setValue throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ipAddress: String

    override val command: Byte = 3

    override fun setValue(value: NotificationFrame, iterator: DiagnosticPropertyIterator) {
        val payload = value.payload
        ipAddress = ConversionUtils.asInt(payload[0]).toString() + "." +
                ConversionUtils.asInt(payload[1]).toString() + "." +
                ConversionUtils.asInt(payload[2]).toString() + "." +
                ConversionUtils.asInt(payload[3]).toString()
        Log.d("IpAddress", "Set ipAddress to $ipAddress")
    }

    override fun modifyReport(report: DiagnosticsReport): DiagnosticsReport {
        return report.copy(ipAddress = ipAddress)
    }
}
