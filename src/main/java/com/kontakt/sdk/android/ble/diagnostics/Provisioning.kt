/*
 * Decodes one on/off diagnostic flag from a notification frame and writes it into a copy of a
 * diagnostics report, defaulting to false if no frame was set.
 */
package com.kontakt.sdk.android.ble.diagnostics

import android.util.Log
import com.kontakt.sdk.android.ble.diagnostics.report.DiagnosticsReport
import com.kontakt.sdk.android.common.util.ConversionUtils

internal class Provisioning : DiagnosticProperty {

    var provisioning: Boolean = false

    override val command: Byte = 12

    override fun setValue(value: NotificationFrame, iterator: DiagnosticPropertyIterator) {
        // True only when asInt of the payload is exactly 1; 0, 2 or any other value gives false.
        provisioning = ConversionUtils.asInt(value.payload) == 1
        Log.d("Provisioning", "Set provisioning to $provisioning")
    }

    override fun modifyReport(report: DiagnosticsReport): DiagnosticsReport {
        return report.copy(provisioning = provisioning)
    }
}
