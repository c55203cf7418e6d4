/*
 * Drives the app's access control screens end to end under Robolectric. Each test starts from a
 * logged-in home screen on a phone set up by bluetoothPhone and opens one system's screen. It then
 * waits, through waitFor, for the texts, fragments or list counts that show each step worked. The
 * HID tests cover typed invitations, links and bad codes. The others cover requesting access, a
 * second factor across rotation, e-mail verification with a one-time code read from standard
 * output, and visitor passes with barcodes.
 */
package com.fenrotra.equiemandroid

import android.Manifest
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenrotra.equiemandroid.gallagher.GallagherFragment
import com.fenrotra.equiemandroid.hid.AccessControlHIDFragment
import com.fenrotra.equiemandroid.hid.AccessControlHIDInviteFragment
import com.fenrotra.equiemandroid.openpath.OpenpathFragment
import com.fenrotra.equiemandroid.swiftconnect.SwiftConnectFragment
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import com.fenrotra.equiemandroid.module.storage.destination.UserDestinationManager
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.io.PrintStream

/** A phone with Bluetooth LE and location on, on which the app may use both. */
fun bluetoothPhone() {
    // Sets up the Bluetooth LE feature, an enabled adapter, location turned on, and the scan,
    // connect and location permissions, so the screens find nothing missing to ask for.
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
    shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    shadowOf(app).grantPermissions(
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )
}

/**
 * The access passes of Harbour Tower (HID, Gallagher, Openpath, SwiftConnect, Vicinitee), from the
 * access control screen, against the stand-in server and the vendor SDK stand-ins.
 */
class AccessScreensJobsTest : AppTest() {
    private lateinit var host: MainActivity

    @Before
    fun setUp() {
        // Runs before launch, so the app sees Bluetooth and location ready from its first screen.
        bluetoothPhone()
        host = logIn(launch(), "alex@harbour.example", "harbour-pass-1") as MainActivity
        // Home is ready once "Cafe menu" shows; each test starts from there.
        waitFor { "Cafe menu" in host.shown() }
    }

    /** The access control screen, then the system named [label] on it, past its onboarding. */
    private fun openSystem(label: String) {
        host.nav().navigate(R.id.actionAccessControl)
        waitFor { host.current() is AccessControlFragment && label in host.shown() }
        host.window.decorView.clickText(label)
        runApp(500)
        // The onboarding may not show, so "Got it" is only tapped when it is present.
        if ("Got it" in host.shown()) host.window.decorView.clickText("Got it")
        runApp()
    }

    /** As runApp, saying what the screen shows when [done] never holds. */
    private fun waitFor(done: () -> Boolean) = try {
        runApp(done = done)
    } catch (e: IllegalStateException) {
        throw AssertionError("${host.current()?.javaClass?.simpleName} shows ${host.shown()}, dialogs ${ShadowDialog.getShownDialogs().map { it.window!!.decorView.shownTexts() }}", e)
    }

    /**
     * Throws if no fragment is current or the fragment has no view yet.
     */
    private fun screen() = host.current()!!.requireView()

    private fun typeInvitationAndSave(code: String) {
        screen().findViewById<EditText>(R.id.invitationCodeText).setText(code)
        screen().clickText("Add pass")
    }

    @Test
    fun backFromASitesOnlySystemShowsTheList() {
        val destinations = GlobalContext.get().get<UserDestinationManager>()
        val site = destinations.getCurrentDestination()!!
        // With HID as the site's only system, the access control screen opens HID directly; back
        // must still lead to the list.
        destinations.save(listOf(site.copy(accessControls = listOf(AccessControlSystemType.HID))), async = false)
        host.nav().navigate(R.id.actionAccessControl)
        waitFor { host.current() is AccessControlHIDFragment }

        host.onBackPressedDispatcher.onBackPressed()
        runApp(500)
        assertTrue(host.current() is AccessControlFragment)
    }

    @Test
    fun hidKeyFromATypedInvitationIsListedAndRefreshed() {
        openSystem("HID mobile access")
        host.window.decorView.clickText("Add pass")
        waitFor { host.current() is AccessControlHIDInviteFragment }

        typeInvitationAndSave("harbour-7f3k")
        waitFor { host.current() is AccessControlHIDFragment && screen().findViewById<RecyclerView>(R.id.cardListView).adapter!!.itemCount == 1 }
        // The card number is the first shown text of exactly eight digits; it must still be shown
        // after the refresh.
        val number = host.shown().first { it.matches(Regex("\\d{8}")) }

        val refresh = screen().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Set before the listener fires, so waiting for it to turn false means the refresh has
        // finished.
        refresh.isRefreshing = true
        // The listener is read from SwipeRefreshLayout's private mListener field and called the
        // way a swipe would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { !refresh.isRefreshing }
        assertTrue(number in host.shown())
    }

    @Test
    fun hidInvitationLinkRegistersItsKey() {
        val link = "fenrotra://hid?invitationCode=harbour-2q9z"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // DynamicLinkData is serialized under the extra that Firebase Dynamic Links reads, so the
        // launch is taken as a dynamic link to the invitation.
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData(link, link, 0, System.currentTimeMillis(), null, null), intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
        )
        host = launch(intent) as MainActivity
        waitFor { host.current() is AccessControlHIDInviteFragment }
        // The link's "harbour-2q9z" shows as "HARBOUR-2Q9Z", in the field's upper case.
        assertEquals("HARBOUR-2Q9Z", screen().findViewById<EditText>(R.id.invitationCodeText).text.toString())

        screen().clickText("Add pass")
        waitFor { host.current() is AccessControlHIDFragment && screen().findViewById<RecyclerView>(R.id.cardListView).adapter!!.itemCount == 1 }
    }

    @Test
    fun emptyOrMalformedInvitationCodeGetsTheCodesAnswer() {
        openSystem("HID mobile access")
        host.window.decorView.clickText("Add pass")
        waitFor { host.current() is AccessControlHIDInviteFragment }
        val field = screen().findViewById<TextInputLayout>(R.id.invitationCodeInputLayout)

        // An empty code gets its error after one runApp, while the code with "#" needs waitFor
        // because its answer comes later; either way the invite screen stays.
        typeInvitationAndSave("")
        runApp()
        assertEquals("This field is required", field.error?.toString())

        typeInvitationAndSave("HARBOUR#7F3K")
        waitFor { field.error?.toString() == "This invitation code is not valid" }
        assertTrue(host.current() is AccessControlHIDInviteFragment)
    }

    @Test
    fun gallagherAccessIsRequestedAndProvisionedWithASecondFactor() {
        openSystem("Gallagher")
        assertTrue(host.current() is GallagherFragment)
        host.window.decorView.clickText("Request access")
        waitFor { "Use passcode" in latestDialogTexts() }

        // Choosing the passcode second factor ends with one card listed and the site name shown.
        ShadowDialog.getLatestDialog().window!!.decorView.clickText("Use passcode")
        waitFor { screen().findViewById<RecyclerView>(R.id.cardListView).adapter!!.itemCount == 1 }
        waitFor { "Harbour Tower" in host.shown() }
    }

    @Test
    fun gallagherSecondFactorIsAskedAgainAfterARotation() {
        openSystem("Gallagher")
        host.window.decorView.clickText("Request access")
        waitFor { "Use passcode" in latestDialogTexts() }

        // recreate rebuilds the activity as a rotation would; the second factor dialog must show
        // again on the new one.
        host = recreate(host) as MainActivity
        waitFor { host.current() is GallagherFragment && "Use passcode" in latestDialogTexts() }
        ShadowDialog.getLatestDialog().window!!.decorView.clickText("Use passcode")
        waitFor { "Harbour Tower" in host.shown() }
    }

    @Test
    fun openpathIsProvisioned() {
        openSystem("Openpath")
        assertTrue(host.current() is OpenpathFragment)
        host.window.decorView.clickText("Request access")
        waitFor { "Active" in host.shown() }
    }

    @Test
    fun swiftConnectPassIsGatheredVerifiedAndItsKeysShown() {
        openSystem("SwiftConnect")
        assertTrue(host.current() is SwiftConnectFragment)
        host.window.decorView.clickText("Gather pass")
        waitFor { "Verify e-mail" in host.shown() }

        host.window.decorView.clickText("Verify e-mail")
        waitFor { host.current() is RequestCodeFragment }
        val out = System.out
        val mail = ByteArrayOutputStream()
        // The one-time code is printed to standard output, so output is captured here and read by
        // the regex below; the finally restores System.out even when the wait fails.
        System.setOut(PrintStream(mail, true))
        try {
            host.window.decorView.clickText("Send code")
            waitFor { host.current() is VerifyCodeFragment }
        } finally {
            System.setOut(out)
        }
        // For example, "one-time code 482913" in the captured output gives "482913".
        screen().findShown<EditText>().setText(Regex("one-time code (\\d+)").find(mail.toString())!!.groupValues[1])
        screen().clickText("Verify")
        waitFor { host.current() is SwiftConnectFragment && "Add pass" in host.shown() }

        host.window.decorView.clickText("Add pass")
        runApp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)) // the keys are read again 10 s after they are created
        waitFor { screen().findViewById<RecyclerView>(R.id.cardListView).adapter!!.itemCount > 0 }
    }

    @Test
    fun viciniteePassesAreListedAndOneOpensWithItsBarcode() {
        openSystem("Visitor passes")
        // Two visitor passes are expected in the list.
        waitFor { host.current() is AccessControlViciniteeFragment && screen().findViewById<RecyclerView>(R.id.cardList).adapter!!.itemCount == 2 }

        host.window.decorView.clickText("Acme Pty Ltd")
        waitFor { host.current() is ViciniteePassDetailsFragment }
        assertTrue("VIC-000-1001" in host.shown())
        // The barcode counts as shown only when the image view holds a bitmap.
        assertNotNull((screen().findViewById<ImageView>(R.id.barCodeImageView).drawable as? BitmapDrawable)?.bitmap)
    }
}
