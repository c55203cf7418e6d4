/*
 * Boolean shortcuts over a set of HiD status flags, each telling whether one specific option is
 * present, plus infix helpers to test for and add options.
 */
package com.fenrotra.equiemandroid.hid.model

import java.util.EnumSet

val EnumSet<HiDStatusOption>.withoutNFCSupport: Boolean
    get() = this oneOf HiDStatusOption.NO_NFC_SUPPORT

val EnumSet<HiDStatusOption>.withoutBluetoothSupport: Boolean
    get() = this oneOf HiDStatusOption.NO_BLE_SUPPORT

val EnumSet<HiDStatusOption>.isNfcDisabled: Boolean
    get() = this oneOf HiDStatusOption.NFC_DISABLED

val EnumSet<HiDStatusOption>.isBleDisabled: Boolean
    get() = this oneOf HiDStatusOption.BLE_DISABLED

val EnumSet<HiDStatusOption>.isLocationDisabled: Boolean
    get() = this oneOf HiDStatusOption.LOCATION_DISABLED

val EnumSet<HiDStatusOption>.isBluetoothPermissionRequired: Boolean
    get() = this oneOf HiDStatusOption.HAS_NO_BLE_PERMISSION

val EnumSet<HiDStatusOption>.isForegroundLocationPermissionRequired: Boolean
    get() = this oneOf HiDStatusOption.HAS_NO_FOREGROUND_LOCATION_PERMISSION

val EnumSet<HiDStatusOption>.isBackgroundLocationPermissionRequired: Boolean
    get() = this oneOf HiDStatusOption.HAS_NO_BACKGROUND_LOCATION_PERMISSION

val EnumSet<HiDStatusOption>.isEndpointSetup: Boolean
    get() = this oneOf HiDStatusOption.DEVICE_SETUP_COMPLETED

/**
 * Plain membership test on a single option: a set holding only NFC_DISABLED gives true for
 * NFC_DISABLED and false for BLE_DISABLED.
 */
infix fun EnumSet<HiDStatusOption>.oneOf(other: HiDStatusOption): Boolean {
    return contains(other)
}

/**
 * Returns a new EnumSet with other added and leaves the receiver unchanged; an option already
 * present yields an equal set, and an empty receiver gives just other.
 */
infix fun EnumSet<HiDStatusOption>.and(other: HiDStatusOption): EnumSet<HiDStatusOption> {
    return EnumSet.of(other, *toTypedArray())
}
