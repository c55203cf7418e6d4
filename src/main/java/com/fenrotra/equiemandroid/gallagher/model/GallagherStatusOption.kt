package com.fenrotra.equiemandroid.gallagher.model

/**
 * One flag of the Gallagher status: what the device lacks, what is switched off, which permission
 * is missing, and whether readers are being scanned for.
 */
enum class GallagherStatusOption {
    NO_NFC_SUPPORT,
    NO_BLE_SUPPORT,
    NFC_DISABLED,
    BLE_DISABLED,
    LOCATION_DISABLED,
    HAS_NO_BLE_PERMISSION,
    HAS_NO_FOREGROUND_LOCATION_PERMISSION,
    HAS_NO_BACKGROUND_LOCATION_PERMISSION,
    SCANNING
}
