/*
 * Holds one lane beacon's identity and signal readings, plus a history list of other instances.
 * toModel builds a new instance from a LaneBeaconResult. copy makes a detached snapshot of all
 * scalar fields.
 */
package com.beltelor.ubiparksdk.models

import java.util.ArrayList

class LaneBeaconModel {

    public var laneBeaconId: Long = 0L
    public var beaconId : String = ""
    public var beaconName : String = ""
    public var beaconSerialNo : String = ""
    public var rssi: Long = 0L
    public var rssiSmoothed: Long = 0L
    public var proximity: Long = 0L
    public var accuracy: Double = 0.0
    public var measuredPowerAt1Meter: Long = 0L

    /**
     * A copy always starts with an empty list, so a snapshot never carries the source's history.
     */
    public var history: ArrayList<LaneBeaconModel> = ArrayList()



    /**
     * Ignores this instance and reads only the argument. Only the two ids are set, and every other
     * field keeps its default of empty or zero.
     */
    public fun toModel(laneBeaconResult: LaneBeaconResult) : LaneBeaconModel {

        var laneBeacon = LaneBeaconModel()

        laneBeacon.laneBeaconId = laneBeaconResult.laneBeaconId
        laneBeacon.beaconId = laneBeaconResult.beaconId

        return laneBeacon
    }

    /**
     * All scalar fields are copied, but history is replaced, so a copy added to another history
     * list holds no nested entries.
     */
    public fun copy(laneBeacon : LaneBeaconModel) : LaneBeaconModel {
        var copyLaneBeacon = LaneBeaconModel()

        copyLaneBeacon.laneBeaconId = laneBeacon.laneBeaconId

        copyLaneBeacon.beaconId = laneBeacon.beaconId
        copyLaneBeacon.beaconName = laneBeacon.beaconName
        copyLaneBeacon.beaconSerialNo = laneBeacon.beaconSerialNo

        copyLaneBeacon.rssi = laneBeacon.rssi
        copyLaneBeacon.rssiSmoothed = laneBeacon.rssiSmoothed
        copyLaneBeacon.proximity = laneBeacon.proximity
        copyLaneBeacon.accuracy = laneBeacon.accuracy
        copyLaneBeacon.measuredPowerAt1Meter = laneBeacon.measuredPowerAt1Meter

        copyLaneBeacon.history = ArrayList()

        return copyLaneBeacon
    }
}
