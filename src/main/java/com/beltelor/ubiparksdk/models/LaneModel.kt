/*
 * Describes a lane with nullable detection settings, where getters supply defaults for unset
 * values. The lane also links to its car park and beacons and holds a closest flag and an rssi
 * value.
 */
package com.beltelor.ubiparksdk.models

import java.util.ArrayList

class LaneModel {


    public var laneId: Long = 0L
    public var name: String = ""
    public var shortName : String = ""

    public var laneGroupId: Long? = null
    public var laneType: Long? = null
    public var laneGroupDelay: Long? = null
    public var detectionType: Long? = null
    public var laneSensitivity: Long? = null
    public var beaconSensitivity: Long? = null
    public var minRSSI: Long? = null
    public var minDetectionSecs: Long? = null
    public var maxDetectionSecs: Long? = null
    public var retrySecs: Long? = null

    public val minRSSIValue:Long
        get() {
            // An unset minimum RSSI reads as 0.
            return this.minRSSI ?: 0L
        }

    public val minDetectionSecsValue:Long
        get() {
            return this.minDetectionSecs ?: 5L
        }

    public val maxDetectionSecsValue:Long
        get() {
            // Falls back to the resolved minimum, so with both values unset this gives 5 seconds.
            return this.maxDetectionSecs ?: this.minDetectionSecsValue
        }

    public val retrySecsValue:Long
        get() {
            // An unset retry interval defaults to 3 seconds.
            return this.retrySecs ?: 3L
        }

    public var sortOrder: Long? = null
    public var carPark: CarParkModel? = null

    public var laneBeacons : ArrayList<LaneBeaconModel> = ArrayList()

    public var closest: Boolean = false
    public var rssi: Long = 0L
}
