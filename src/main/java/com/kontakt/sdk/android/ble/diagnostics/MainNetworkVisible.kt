/*
 * Decodes a visibility flag from a notification frame, copies it into a diagnostics report, and
 * when the flag is false also pushes an empty frame back into the property iterator.
 */
package com.kontakt.sdk.android.ble.diagnostics

import android.util.Log
import com.kontakt.sdk.android.ble.diagnostics.report.DiagnosticsReport
import com.kontakt.sdk.android.common.util.ConversionUtils

internal class MainNetworkVisible : DiagnosticProperty {

    var mainNetworkVisible: Boolean = false

    override val command: Byte = 7

    override fun setValue(value: NotificationFrame, iterator: DiagnosticPropertyIterator) {
        // Only an asInt value of exactly 1 means visible; every other value means not visible.
        mainNetworkVisible = ConversionUtils.asInt(value.payload) == 1
        Log.d("MainNetworkVisible", "Set mainNetworkVisible to $mainNetworkVisible")
        // Only when not visible does the iterator receive a frame made from zero bytes; a visible
        // result leaves it untouched.
        if (!mainNetworkVisible) {
            iterator.initializePropertyFromNotificationFrame(NotificationFrame.fromRawBytes(byteArrayOf()))
        }
    }

    override fun modifyReport(report: DiagnosticsReport): DiagnosticsReport {
        return report.copy(mainNetworkVisible = mainNetworkVisible)
    }
}
