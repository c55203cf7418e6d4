// Stand-in for the Kontakt.io beacon SDK: one notification frame a gateway sends, carrying one property's value.
package com.kontakt.sdk.android.ble.diagnostics

class NotificationFrame private constructor(val payload: ByteArray) {
    companion object {
        @JvmStatic
        fun fromRawBytes(bytes: ByteArray): NotificationFrame = NotificationFrame(bytes.copyOf())
    }
}
