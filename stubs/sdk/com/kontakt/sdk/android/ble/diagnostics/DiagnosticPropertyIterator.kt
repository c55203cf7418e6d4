// Stand-in for the Kontakt.io beacon SDK: feeds a gateway's notification frames to its diagnostic properties.
package com.kontakt.sdk.android.ble.diagnostics

/**
 * Frames arrive in the order of the properties' commands; each frame initialises the next property.
 * An empty frame stands for a value the gateway does not have, and leaves that property at its default.
 */
class DiagnosticPropertyIterator(properties: List<DiagnosticProperty>) {
    private val ordered = properties.sortedBy { it.command }
    private var next = 0

    fun initializePropertyFromNotificationFrame(frame: NotificationFrame) {
        if (next >= ordered.size) return
        val property = ordered[next++]
        if (frame.payload.isNotEmpty()) property.setValue(frame, this)
    }
}
