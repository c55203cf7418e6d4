/*
 * Keeps the latest reading of a beacon: toModel builds a fresh model from a Kontakt IBeaconDevice,
 * and update copies another model's values into this one. Update also reports whether any of those
 * readings differed.
 */
package com.beltelor.ubiparksdk.models

import android.util.Log
import com.kontakt.sdk.android.common.profile.IBeaconDevice
import java.util.Date

internal class BeaconModel {
    var beaconID: String            =   ""
    var serialNumber: String        =   ""
    var name: String                =   ""
    var rssi: Long                  =   0
    var proximity: Long             =   0
    var accuracy: Double            =   0.0
    var measuredPowerAt1Meter: Long =   0
    var lastUpdated: Date           =   Date()


    /**
     * Returns true if any field except lastUpdated differed before the copy; lastUpdated is copied
     * anyway but never makes the result true.
     */
    fun update(beaconModel: BeaconModel): Boolean {
        val isDirty =  beaconID != beaconModel.beaconID
                ||  serialNumber != beaconModel.serialNumber
                || name != beaconModel.name
                || rssi != beaconModel.rssi
                || proximity != beaconModel.proximity
                ||  accuracy != beaconModel.accuracy
                || measuredPowerAt1Meter != beaconModel.measuredPowerAt1Meter

        beaconID = beaconModel.beaconID
        serialNumber = beaconModel.serialNumber
        name = beaconModel.name
        rssi = beaconModel.rssi
        proximity = beaconModel.proximity
        accuracy = beaconModel.accuracy
        measuredPowerAt1Meter = beaconModel.measuredPowerAt1Meter
        lastUpdated = beaconModel.lastUpdated

        return isDirty
    }

    /**
     * Returns a new model and leaves this instance unchanged; serialNumber and accuracy keep their
     * defaults.
     */
    public fun toModel(beacon: IBeaconDevice): BeaconModel {
        val beaconModel: BeaconModel = BeaconModel()

        Log.v("BeaconModel", "toModel: $beacon")
        // Without a name, the default empty string stays.
        if(beacon.name != null)
            beaconModel.name = beacon.name
        beaconModel.rssi = beacon.rssi.toLong()
        // Stores the enum's ordinal, so the number depends on the order of the proximity
        // constants.
        beaconModel.proximity = beacon.proximity.ordinal.toLong()
        beaconModel.measuredPowerAt1Meter = 1

        // ID is "UUID:major:minor" in upper case
        beaconModel.beaconID = (beacon.proximityUUID.toString())
            .plus(":")
            .plus(beacon.major)
            .plus(":")
            .plus(beacon.minor).uppercase()

        return beaconModel
    }
}
