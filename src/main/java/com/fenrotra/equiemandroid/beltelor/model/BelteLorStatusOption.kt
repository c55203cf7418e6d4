package com.fenrotra.equiemandroid.beltelor.model

/**
 * One flag of the parking status: the device can't range beacons, or the phone is at a lane's gate.
 */
enum class BelteLorStatusOption {
    NO_BLE_SUPPORT,
    AT_GATE
}
