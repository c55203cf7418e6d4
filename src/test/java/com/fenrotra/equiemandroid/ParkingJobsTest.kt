package com.fenrotra.equiemandroid

import com.beltelor.ubiparksdk.BelteLorSDK
import com.fenrotra.equiemandroid.beltelor.BeltelorFragment
import com.kontakt.sdk.android.ble.manager.ProximityManager
import org.junit.After
import org.junit.Before
import org.junit.Test

/**
 * App-based parking at Harbour Tower, from the parking screen: the car park and the beacons in
 * range are the Ubipark and Kontakt stand-ins' settings; opting in and paying go to the stand-in
 * server.
 */
class ParkingJobsTest : AppTest() {
    private val entryBeacon = "f7826da6-4fa2-4e98-8024-bc5b71e0893e:4:1"
    private val exitBeacon = "f7826da6-4fa2-4e98-8024-bc5b71e0893e:4:2"
    private lateinit var host: MainActivity

    @Before
    fun setUp() {
        System.setProperty(BelteLorSDK.CAR_PARK, "Harbour car park;11:1:Entry A:$entryBeacon;12:2:Exit A:$exitBeacon")
        System.setProperty(ProximityManager.BEACONS_IN_RANGE, "")
        bluetoothPhone()
        host = logIn(launch(), "alex@harbour.example", "harbour-pass-1") as MainActivity
        waitFor { "Cafe menu" in host.shown() }
        host.nav().navigate(R.id.actionBeltelor)
        waitFor { host.current() is BeltelorFragment && "Park at Harbour Tower with the app" in host.shown() }
    }

    @After
    fun tearDown() {
        System.clearProperty(BelteLorSDK.CAR_PARK)
        System.clearProperty(ProximityManager.BEACONS_IN_RANGE)
    }

    private fun waitFor(done: () -> Boolean) = try {
        runApp(done = done)
    } catch (e: IllegalStateException) {
        throw AssertionError("${host.current()?.javaClass?.simpleName} shows ${host.shown()}, dialog ${latestDialogTexts()}", e)
    }

    private fun tap(label: String) = host.window.decorView.clickText(label)

    @Test
    fun optedInDriverEntersAtTheDetectedLaneExitsPayingAndOptsOut() {
        tap("Turn on app parking")
        waitFor { "Drive up to the entrance" in host.shown() }

        System.setProperty(ProximityManager.BEACONS_IN_RANGE, "$entryBeacon:-58")
        waitFor { "At the entrance of Harbour car park" in host.shown() }
        tap("Open gate")
        waitFor { "Welcome in" in host.shown() }

        System.setProperty(ProximityManager.BEACONS_IN_RANGE, "$exitBeacon:-61")
        waitFor { "At the exit of Harbour car park" in host.shown() }
        tap("Open gate")
        waitFor { "See you soon, Alex" in host.shown() }

        System.setProperty(ProximityManager.BEACONS_IN_RANGE, "")
        waitFor { "Turn off app parking" in host.shown() }
        tap("Turn off app parking")
        waitFor { "Turn on app parking" in host.shown() }
    }
}
