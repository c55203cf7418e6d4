package com.beltelor.ubiparksdk.models

import java.util.ArrayList
import java.util.Date

/**
 * copy() shares the same details list and Date object with the original.
 */
data class BeaconPayloadItem(

    // Lane ID
    var laneID: Long,

    // Whether this is the closest beacon
    var closest: Boolean,

    // RSSI at the time of data creation
    var rssi: Long,

    // Timestamp in UTC
    var timestampUTC: Date,

    // Signal information of multiple beacons
    var details: ArrayList<BeaconPayloadDetail>
)
