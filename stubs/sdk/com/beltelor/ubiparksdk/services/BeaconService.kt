// Stand-in for the Ubipark (Beltelor) parking SDK: the beacon service. It ranges iBeacons with Kontakt's
// ProximityManager (itself a stand-in, fed by the system property kontakt.beaconsInRange), hears them through
// BeaconManagerCallback and hands each ranging, as beacon id ("UUID:MAJOR:MINOR") to RSSI, to the listener the app set.
package com.beltelor.ubiparksdk.services

import android.content.Context
import com.beltelor.ubiparksdk.models.BeaconModel
import com.kontakt.sdk.android.ble.manager.ProximityManager

object BeaconService {
    /** Hears every ranging: the beacons in range by id, with their signal strength. */
    var onBeaconsRanged: ((Map<String, Long>) -> Unit)? = null

    private var proximityManager: ProximityManager? = null

    fun startService(context: Context, callback: (BeaconServiceResult) -> Unit) {
        if (proximityManager != null) {
            callback(BeaconServiceResult(message = "Already ranging"))
            return
        }
        val manager = ProximityManager(context.applicationContext)
        manager.setIBeaconListener(BeaconManagerCallback())
        proximityManager = manager
        manager.connect {
            manager.startScanning()
            callback(BeaconServiceResult())
        }
    }

    fun stopService() {
        proximityManager?.disconnect()
        proximityManager = null
    }

    internal fun updateRangedBeacons(beacons: MutableList<BeaconModel>) {
        onBeaconsRanged?.invoke(beacons.associate { it.beaconID to it.rssi })
    }
}
