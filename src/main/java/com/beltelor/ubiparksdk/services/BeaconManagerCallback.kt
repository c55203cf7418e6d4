/*
 * Receives ranging updates from the Kontakt beacon manager, converts each reported device into a
 * BeaconModel and passes the whole list to BeaconService. Discovery and loss events are ignored,
 * so only ranging updates reach the service.
 */
package com.beltelor.ubiparksdk.services

import android.util.Log
import com.kontakt.sdk.android.ble.manager.listeners.IBeaconListener
import com.kontakt.sdk.android.common.profile.IBeaconDevice
import com.kontakt.sdk.android.common.profile.IBeaconRegion
import com.beltelor.ubiparksdk.BeaconLogLevel
import com.beltelor.ubiparksdk.BelteLorSDKConfig
import com.beltelor.ubiparksdk.models.BeaconModel

class BeaconManagerCallback : IBeaconListener {
    private var _tag = "BeaconManagerCallback"
    private var _beaconService: BeaconService

    init {
        Log.v(_tag, "init: ")
        // BeaconService is a singleton object, so every instance of this callback feeds the same
        // service.
        this._beaconService = BeaconService
    }

    override fun onIBeaconDiscovered(iBeacon: IBeaconDevice?, region: IBeaconRegion?) {
    }

    override fun onIBeaconLost(iBeacon: IBeaconDevice?, region: IBeaconRegion?) {
    }

    override fun onIBeaconsUpdated(iBeacons: MutableList<IBeaconDevice>?, region: IBeaconRegion?) {
        // A null list still leads to an update call, made with this empty list, so the service
        // hears about every ranging round.
        val beacons: MutableList<BeaconModel> = mutableListOf<BeaconModel>()
        if (iBeacons != null){
            // Counts are logged only when beaconLogLevel is HIGH or above.
            if (BelteLorSDKConfig.beaconLogLevel >= BeaconLogLevel.HIGH) Log.v(_tag,"didRangeBeacons: "+ iBeacons.count())
            for (beacon in iBeacons) {
                beacons.add(BeaconModel().toModel(beacon))
            }
        }
        else{
            if (BelteLorSDKConfig.beaconLogLevel >= BeaconLogLevel.HIGH) Log.v(_tag,"didRangeBeacons: 0")
        }
        this._beaconService.updateRangedBeacons(beacons)
    }
}
