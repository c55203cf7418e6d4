/*
 * Carries a lane beacon id and beacon id, and converts them into a LaneBeaconModel.
 */
package com.beltelor.ubiparksdk.models

data class LaneBeaconResult(

    public var laneBeaconId: Long = 0L,
    public var beaconId : String = ""

) {

    /**
     * Reads from the argument rather than from this instance.
     */
    public fun toModel(laneBeaconResult: LaneBeaconResult) : LaneBeaconModel {
        var laneBeacon = LaneBeaconModel()
        laneBeacon.laneBeaconId = laneBeaconResult.laneBeaconId
        laneBeacon.beaconId = laneBeaconResult.beaconId

        return laneBeacon
    }
}
