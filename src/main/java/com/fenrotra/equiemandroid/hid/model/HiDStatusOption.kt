package com.fenrotra.equiemandroid.hid.model

/**
 * One flag of a HiD (or SwiftConnect) status: what the device lacks, what is switched off, which
 * permission is missing, and how far the endpoint has got.
 */
enum class HiDStatusOption {
    STARTING,
    NO_NFC_SUPPORT,
    NO_BLE_SUPPORT,
    NFC_DISABLED,
    BLE_DISABLED,
    LOCATION_DISABLED,
    HAS_NO_BLE_PERMISSION,
    HAS_NO_FOREGROUND_LOCATION_PERMISSION,
    HAS_NO_BACKGROUND_LOCATION_PERMISSION,
    DEVICE_SETUP_COMPLETED
}
