package com.beltelor.ubiparksdk.models

/**
 * Equality and hash use every field; since all are var, mutating an instance kept in a set or as a
 * map key breaks lookup.
 */
data class BeaconPayloadDetail(

    // Beacon ID
    var beaconID: String,

    // Beacon's name
    var beaconName: String,

    // Beacon's serial number
    var beaconSerialNo: String,

    // The received signal strength indicator (RSSI) in dBm.
    var rssi: Long,

    // The smoothed RSSI.
    var rssiSmoothed: Long,

    // An indication of how near (strong) or far (weak) a beacon is relative to
    // the receiving device.
    var proximity: Long,

    // The proximity, expressed as a value in meters.
    var accuracy: Double,

    // The signal strength of the beacon from one meter away
    var measuredPowerAt1Meter: Long

)
