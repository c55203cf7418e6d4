/*
 * Turns membership of single GallagherStatusOption values into named Boolean properties, and
 * builds larger sets with and.
 */
package com.fenrotra.equiemandroid.gallagher.model

import java.util.EnumSet

val EnumSet<GallagherStatusOption>.isBleDisabled: Boolean
    get() = oneOf(GallagherStatusOption.BLE_DISABLED)

val EnumSet<GallagherStatusOption>.isBluetoothPermissionRequired: Boolean
    get() = oneOf(GallagherStatusOption.HAS_NO_BLE_PERMISSION)

val EnumSet<GallagherStatusOption>.isBackgroundLocationPermissionRequired: Boolean
    get() = oneOf(GallagherStatusOption.HAS_NO_BACKGROUND_LOCATION_PERMISSION)

val EnumSet<GallagherStatusOption>.isForegroundLocationPermissionRequired: Boolean
    get() = oneOf(GallagherStatusOption.HAS_NO_FOREGROUND_LOCATION_PERMISSION)

val EnumSet<GallagherStatusOption>.isNfcDisabled: Boolean
    get() = oneOf(GallagherStatusOption.NFC_DISABLED)

val EnumSet<GallagherStatusOption>.isLocationDisabled: Boolean
    get() = oneOf(GallagherStatusOption.LOCATION_DISABLED)

val EnumSet<GallagherStatusOption>.isScanning: Boolean
    get() = oneOf(GallagherStatusOption.SCANNING)

val EnumSet<GallagherStatusOption>.withoutBluetoothSupport: Boolean
    get() = oneOf(GallagherStatusOption.NO_BLE_SUPPORT)

val EnumSet<GallagherStatusOption>.withoutNFCSupport: Boolean
    get() = oneOf(GallagherStatusOption.NO_NFC_SUPPORT)

/**
 * Every property above delegates to this membership test.
 */
fun EnumSet<GallagherStatusOption>.oneOf(other: GallagherStatusOption): Boolean {
    return this.contains(other)
}

/**
 * Returns a new set holding other plus every option of the receiver, which stays unchanged;
 * {SCANNING}.and(NFC_DISABLED) gives {SCANNING, NFC_DISABLED}, and a duplicate option collapses to
 * one entry.
 */
fun EnumSet<GallagherStatusOption>.and(other: GallagherStatusOption): EnumSet<GallagherStatusOption> {
    // Copying to an array feeds EnumSet.of's varargs, so an empty receiver yields a set of just
    // other.
    val list = this.toTypedArray()
    return EnumSet.of(other, *list)
}
