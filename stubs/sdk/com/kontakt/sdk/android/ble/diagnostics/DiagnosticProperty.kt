// Stand-in for the Kontakt.io beacon SDK: one property of a gateway's diagnostics, read from a notification frame.
package com.kontakt.sdk.android.ble.diagnostics

import com.kontakt.sdk.android.ble.diagnostics.report.DiagnosticsReport

interface DiagnosticProperty {
    val command: Byte

    fun setValue(value: NotificationFrame, iterator: DiagnosticPropertyIterator)

    fun modifyReport(report: DiagnosticsReport): DiagnosticsReport
}
