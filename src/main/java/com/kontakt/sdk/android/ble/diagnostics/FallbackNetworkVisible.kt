/*
 * Decodes a visibility flag from a notification frame, copies it into a diagnostics report, and
 * when the flag is false also pushes an empty frame back into the property iterator.
 */
package com.kontakt.sdk.android.ble.diagnostics

import android.util.Log
import com.kontakt.sdk.android.ble.diagnostics.report.DiagnosticsReport
import com.kontakt.sdk.android.common.util.ConversionUtils

internal class FallbackNetworkVisible : DiagnosticProperty {

    var fallbackNetworkVisible: Boolean = false

    override val command: Byte = 9

    override fun setValue(value: NotificationFrame, iterator: DiagnosticPropertyIterator) {
        // True only when asInt of the payload equals exactly 1; any other value counts as not
        // visible.
        fallbackNetworkVisible = ConversionUtils.asInt(value.payload) == 1
        Log.d("FallbackNetworkVisible", "Set fallbackNetworkVisible to $fallbackNetworkVisible")
        // Only a not-visible result hands the iterator a frame built from zero bytes; a visible
        // one leaves the iterator untouched.
        if (!fallbackNetworkVisible) {
            iterator.initializePropertyFromNotificationFrame(NotificationFrame.fromRawBytes(byteArrayOf()))
        }
    }

    override fun modifyReport(report: DiagnosticsReport): DiagnosticsReport {
        return report.copy(fallbackNetworkVisible = fallbackNetworkVisible)
    }
}
