package com.fenrotra.equiemandroid.module.storage.profile.model

/**
 * A third-party service linked to the user: its user id and token there, and for SwiftConnect the
 * HID settings and the service's base URL.
 */
data class Integration(
    val id: Long,
    val token: String,
    val type: IntegrationType,
    val swiftConnectHidSettings: SwiftConnectHidSettings? = null,
    val baseUrl: String? = null
)
