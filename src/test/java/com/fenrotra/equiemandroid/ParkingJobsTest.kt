/*
 * Walks the parking screen through a whole visit by scripting the parking and beacon SDKs through
 * two system properties: one holds the car park and its gates, the other the beacons currently in
 * range. Each test changes the second one to move the phone to a gate and away again. setUp fixes
 * the car park with nothing in range; tearDown clears both properties and stops BeaconService, so
 * beacons and the running service do not carry over into the next test. openParking logs in, waits
 * for home, and navigates to parking; waitFor wraps runApp so that a failing wait reports what was
 * on screen.
 */
package com.fenrotra.equiemandroid

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.beltelor.ubiparksdk.BelteLorSDK
import com.beltelor.ubiparksdk.services.BeaconService
import com.fenrotra.equiemandroid.beltelor.BeltelorFragment
import com.fenrotra.equiemandroid.databinding.FragmentProfileAddPaymentBinding
import com.kontakt.sdk.android.ble.manager.ProximityManager
import com.stripe.android.view.CardMultilineWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * App-based parking at Harbour Tower, from the parking screen: the car park and the beacons in
 * range are the Ubipark and Kontakt stand-ins' settings; opting in, the card and paying go to the
 * stand-in server.
 */
class ParkingJobsTest : AppTest() {
    /**
     * The in-range entries below are these ids followed by a colon and a signal value.
     */
    private val entryBeacon = "f7826da6-4fa2-4e98-8024-bc5b71e0893e:4:1"
    private val exitBeacon = "f7826da6-4fa2-4e98-8024-bc5b71e0893e:4:2"
    private lateinit var host: MainActivity

    @Before
    fun setUp() {
        // Fields are separated by ';', the car park's name first; each gate's parts are separated
        // by ':', with its label just before its beacon id.
        System.setProperty(BelteLorSDK.CAR_PARK, "Harbour car park;11:1:Entry A:$entryBeacon;12:2:Exit A:$exitBeacon")
        // An empty value stands for no beacon in range, here and later on when the phone leaves a
        // gate.
        System.setProperty(ProximityManager.BEACONS_IN_RANGE, "")
        bluetoothPhone()
    }

    @After
    fun tearDown() {
        System.clearProperty(BelteLorSDK.CAR_PARK)
        System.clearProperty(ProximityManager.BEACONS_IN_RANGE)
        // The service started while the app was parking is stopped here; it is not tied to the
        // activity's lifetime.
        BeaconService.stopService()
    }

    private fun openParking(email: String, password: String) {
        host = logIn(launch(), email, password) as MainActivity
        waitFor { "Cafe menu" in host.shown() }
        // The parking destination is reached directly by its action id rather than through the
        // menus.
        host.nav().navigate(R.id.actionBeltelor)
        waitFor { host.current() is BeltelorFragment && "Park at Harbour Tower with the app" in host.shown() }
    }

    private fun waitFor(done: () -> Boolean) = try {
        runApp(done = done)
    } catch (e: IllegalStateException) {
        throw AssertionError("${host.current()?.javaClass?.simpleName} shows ${host.shown()}, dialog ${latestDialogTexts()}", e)
    }

    private fun tap(label: String) = host.window.decorView.clickText(label)

    /**
     * Read through Robolectric's shadow of the system NotificationManager, so only notifications
     * posted through it are seen.
     */
    private fun notifications() = shadowOf(host.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun driverWithoutACardAddsOneEntersAtTheDetectedLaneExitsPayingAndOptsOut() {
        openParking("sam@harbour.example", "harbour-pass-2")
        tap("Add a card")
        waitFor { host.current() is ProfileAddPaymentFragment }
        // getBinding returns the binding already attached to the fragment's root, and null when
        // that view was not bound, which the !! turns into a failure.
        val form = DataBindingUtil.getBinding<FragmentProfileAddPaymentBinding>(host.current()!!.requireView())!!
        form.root.findViewById<CardMultilineWidget>(R.id.card_multiline_widget).apply {
            setCardNumber("4242 4242 4242 4242")
            setExpiryDate(11, 2031)
            setCvcCode("123")
        }
        form.descriptionText.setText("Parking Visa")
        tap("Save card")
        // The add-card prompt disappearing shows the screen now knows about the saved card.
        waitFor { host.current() is BeltelorFragment && "Add a card" !in host.shown() }

        tap("Turn on app parking")
        waitFor { "Drive up to the entrance" in host.shown() }

        // Putting the entry beacon in range is enough to move the screen to its entrance state,
        // with no tap needed.
        System.setProperty(ProximityManager.BEACONS_IN_RANGE, "$entryBeacon:-58")
        waitFor { "At the entrance of Harbour car park" in host.shown() }
        tap("Open gate")
        waitFor { "Welcome in" in host.shown() }

        System.setProperty(ProximityManager.BEACONS_IN_RANGE, "$exitBeacon:-61")
        waitFor { "At the exit of Harbour car park" in host.shown() }
        tap("Open gate")
        waitFor { "See you soon, Sam" in host.shown() }

        System.setProperty(ProximityManager.BEACONS_IN_RANGE, "")
        // Clearing the beacons after the exit is what brings back the opt-out button.
        waitFor { "Turn off app parking" in host.shown() }
        tap("Turn off app parking")
        waitFor { "Turn on app parking" in host.shown() }
    }

    @Test
    fun atTheEntranceWithTheParkingScreenClosedANotificationOpensIt() {
        openParking("alex@harbour.example", "harbour-pass-1")
        tap("Turn on app parking")
        waitFor { "Drive up to the entrance" in host.shown() }
        System.setProperty(ProximityManager.BEACONS_IN_RANGE, "$entryBeacon:-58")
        waitFor { "At the entrance of Harbour car park" in host.shown() }
        // While the parking screen is open, standing at the entrance posts no notification.
        assertEquals(0, notifications().size)

        // Leaving range first, then closing the screen, makes the next entry a fresh detection
        // that happens while the screen is gone.
        System.setProperty(ProximityManager.BEACONS_IN_RANGE, "")
        waitFor { "Drive up to the entrance" in host.shown() }
        host.nav().navigateUp()
        waitFor { host.current() !is BeltelorFragment }
        System.setProperty(ProximityManager.BEACONS_IN_RANGE, "$entryBeacon:-58")
        waitFor { notifications().isNotEmpty() }
        val atGate = notifications().single()
        assertEquals("You are at the car park entrance", atGate.extras.getString(Notification.EXTRA_TITLE))

        // The shadow exposes the intent saved inside the notification's PendingIntent; launching a
        // new MainActivity with it must land on the parking screen.
        val opened = launch(Intent(shadowOf(atGate.contentIntent).savedIntent)) as MainActivity
        runApp { opened.current() is BeltelorFragment }
    }
}
