/*
 * Exercises the profile screens of a logged-in MainActivity: the current and past order lists,
 * reordering, editing details, interests, uploading an avatar, changing the password and the
 * e-mail, switching building, turning on biometrics and deleting the account, plus the input
 * checks that keep a screen open. openProfile logs in, waits for home and taps the profile button;
 * openPreference then opens the preferences tab and one entry by its label. Results are checked
 * through ProfileRepository from Koin, reloading from the server where a save must have reached
 * it. Password and deletion outcomes are confirmed by sending the log-in mutation straight to the
 * server over HTTP.
 */
package com.fenrotra.equiemandroid

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.module.persistence.model.activity.ActivityFeed
import com.fenrotra.equiemandroid.module.login.LogInActivity
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URI
import com.fenrotra.equiemandroid.module.presentation.R as PresentationR

/** The profile's jobs, from the home tab's profile button, against the stand-in server's seed. */
class ProfileJobsTest : AppTest() {
    private lateinit var host: MainActivity

    /**
     * A getter, so each use fetches the repository from the Koin context that is current at that
     * moment.
     */
    private val profiles get() = GlobalContext.get().get<ProfileRepository>()

    /**
     * The tests that change credentials, the e-mail, the building or the account pass their own
     * account instead of these defaults.
     */
    private fun openProfile(email: String = "alex@harbour.example", password: String = "harbour-pass-1") {
        host = logIn(launch(), email, password) as MainActivity
        runApp { host.current() is HomeFragment && "Cafe menu" in host.shown() }
        host.current()!!.requireView().findViewById<View>(PresentationR.id.profile_button).performClick()
        runApp { host.current() is ProfileFragment }
    }

    private fun openPreference(entry: String) {
        host.window.decorView.clickText(getString(R.string.profile_tab_preferences))
        // Waiting for the entry's label before clicking keeps the click from searching a tab that
        // has not drawn yet.
        runApp { entry in host.shown() }
        host.window.decorView.clickText(entry)
    }

    /**
     * requireView throws when the current fragment has no view, and the !! fails when there is no
     * current fragment.
     */
    private fun screen(): View = host.current()!!.requireView()

    private fun getString(id: Int) = host.getString(id)

    @Test
    fun profileShowsTheUserAndTheCurrentOrders() {
        openProfile()
        runApp { host.shown().containsAll(listOf("Alex Morgan", "alex@harbour.example")) }
        val current = screen().findViewById<RecyclerView>(R.id.currentOrderList)
        runApp { orders(current).isNotEmpty() }
        // The feed mixes orders with other items, so the list scrolls to the first item carrying
        // an order to get its row laid out before its texts are read.
        current.scrollToPosition(feed(current).indexOfFirst { it.order != null })
        runApp { current.shownTexts().containsAll(listOf("Quay Cafe", "R0995")) }
        // Exactly one current order is expected, compared by its reference id.
        assertEquals(listOf("R0995"), orders(current).map { it.referenceId })
    }

    @Test
    fun historyShowsPastOrdersAndReordersOne() {
        openProfile()
        host.window.decorView.clickText(getString(R.string.profile_tab_history))
        val list = screen().findViewById<RecyclerView>(R.id.historyOrderList)
        runApp { orders(list).any { it.referenceId == "R0990" } }
        // Scrolling to the chosen order's index in the adapter's list makes its row a laid-out
        // child, which the row search below needs.
        list.scrollToPosition(feed(list).indexOfFirst { it.order?.referenceId == "R0990" })
        runApp { "R0990" in list.shownTexts() }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "R0990" in it.shownTexts() }
        // Reordering from history fills the shop cart; the item's quantity comes from the past
        // order.
        row.findViewById<View>(R.id.orderButton).performClick()

        val cart = GlobalContext.get().get<ShopRepository>().loadCart()
        // The empty observer keeps the cart LiveData active so its value gets filled.
        cart.observeForever { }
        runApp { cart.value.orEmpty().any { it.productId == "p-flat-white" && it.quantity == 2 } }
    }

    @Test
    fun nameAndMobileAreEditedAndSaved() {
        openProfile()
        openPreference(getString(R.string.profile_detail_button))
        runApp { host.current() is ProfileDetailFragment && screen().findViewById<EditText>(R.id.firstnameText).text.isNotEmpty() }
        screen().findViewById<EditText>(R.id.firstnameText).setText("Alexandra")
        screen().findViewById<EditText>(R.id.mobileNumberText).setText("412 345 678")
        screen().clickText("Save")

        runApp { host.current() is ProfileFragment }
        val saved = profiles.loadProfile(true).answer().data!!
        assertEquals("Alexandra", saved.firstName)
        // The number typed with spaces comes back without them and with a "+61" prefix, so the
        // saved value is normalised rather than stored as typed.
        assertEquals("+61412345678", saved.mobileNumber)
    }

    @Test
    fun interestsArePickedAndSaved() {
        openProfile()
        openPreference(getString(R.string.profile_interests))
        runApp { host.current() is ProfileAttributesFragment && "First aider" in host.shown() }
        screen().clickText("First aider")
        screen().clickText("Save")

        runApp { host.current() is ProfileFragment }
        // Compared as a set: the attribute the profile already had plus the one picked, in any
        // order.
        assertEquals(setOf("Cyclist", "First aider"), profiles.loadProfile(true).answer().data!!.siteAttributes.map { it.name }.toSet())
    }

    @Test
    fun avatarIsUploadedAndSaved() {
        // Registering the provider under its authority lets queries on the picked URI's type and
        // display name reach PhotoProvider.
        Robolectric.setupContentProvider(PhotoProvider::class.java, PhotoProvider.AUTHORITY)
        openProfile()
        // openInputStream on the photo URI returns a fresh stream of BYTES on each call, served by
        // the shadow resolver.
        shadowOf(host.contentResolver).registerInputStreamSupplier(PhotoProvider.PHOTO) { PhotoProvider.BYTES.inputStream() }
        screen().findViewById<View>(R.id.avatarImageView).performClick()
        val request = shadowOf(host).nextStartedActivityForResult
        // The avatar click starts an activity for a result; the test answers it with RESULT_OK and
        // the photo's URI, as a picker would.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(PhotoProvider.PHOTO))

        // The avatar URL holds "/avatars/" only once the upload has finished and the profile has
        // been updated with it.
        runApp { profiles.getProfile()?.avatar.orEmpty().contains("/avatars/") }
        val avatar = profiles.getProfile()!!.avatar
        assertTrue(avatar.endsWith(".png"))
        // The stored file is downloaded and compared byte for byte with what the provider served.
        assertTrue(URI(avatar).toURL().readBytes().contentEquals(PhotoProvider.BYTES))
    }

    @Test
    fun passwordIsChanged() {
        openProfile("jo@harbour.example", "harbour-pass-3")
        openPreference(getString(R.string.profile_change_password_button))
        runApp { host.current() is ChangePasswordFragment }
        screen().findViewById<EditText>(R.id.currentPasswordText).setText("harbour-pass-3")
        screen().findViewById<EditText>(R.id.newPasswordText).setText("harbour-pass-33")
        screen().clickText("Save")

        runApp { host.current() is ProfileFragment }
        host.current()!!.requireView()
        // Logging in with the new password must give back a token.
        assertTrue(logInAnswer("jo@harbour.example", "harbour-pass-33").contains("accessToken"))
    }

    @Test
    fun emailIsChangedAndItsVerificationSentAgain() {
        openProfile("kim@harbour.example", "harbour-pass-4")
        openPreference(getString(R.string.profile_detail_button))
        runApp { host.current() is ProfileDetailFragment && "kim@harbour.example" in host.shown() }
        screen().clickText("kim@harbour.example")
        runApp { host.current() is ChangeEmailFragment }
        screen().findViewById<EditText>(R.id.newEmailText).setText("kim.ng@harbour.example")
        screen().clickText("Save")

        // The pending state appears once the change is requested; the profile's newEmail holds the
        // address awaiting verification.
        runApp { screen().findViewById<View>(R.id.pendingStateTextView).isShown }
        assertEquals("kim.ng@harbour.example", profiles.getProfile()!!.newEmail)
        screen().clickText("Resend verification e-mail")
        runApp { getString(R.string.verification_email_send_message) in latestDialogTexts() }
    }

    @Test
    fun buildingIsSwitchedAndTheHomeTabFollows() {
        openProfile("ria@harbour.example", "harbour-pass-6")
        openPreference(getString(R.string.profile_current_building_button))
        runApp { host.current() is ProfileBuildingSelectionFragment && "Parkside Residences" in host.shown() }
        screen().clickText("Parkside Residences")
        screen().clickText("Save")

        // The switch is done when the save button is back (back is held while it runs).
        runApp { profiles.currentDestination?.name == "Parkside Residences" && screen().findViewById<View>(R.id.saveButton).isEnabled }
        // Two back presses: the first returns to the profile, the second to home, where the new
        // building's content must show.
        host.onBackPressedDispatcher.onBackPressed()
        runApp { host.current() is ProfileFragment }
        host.onBackPressedDispatcher.onBackPressed()
        // Parkside's branding keeps its name off the hero image; the title still carries it, and Harbour's sections are gone.
        runApp { host.current() is HomeFragment && screen().findViewById<TextView>(R.id.toolbarTitle).text == "Parkside Residences" }
        assertTrue("Cafe menu" !in host.shown())
    }

    @Test
    fun biometricLogInIsTurnedOn() {
        openProfile()
        openPreference(getString(R.string.profile_biometric_button))
        // Opening the entry alone is expected to switch biometric log in on; the test makes no
        // further taps.
        runApp { profiles.isBiometricEnabled }
    }

    @Test
    fun accountIsDeletedAndTheUserLoggedOut() {
        openProfile("pat@harbour.example", "harbour-pass-5")
        openPreference(getString(R.string.profile_delete_account_button))
        runApp { getString(R.string.profile_delete_account_dialog_title) in latestDialogTexts() }
        // The confirm button in the dialog uses the same string as the preference entry, so the
        // click is scoped to the dialog's window.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.clickText(getString(R.string.profile_delete_account_button))

        runApp { host.isFinishing }
        assertTrue(follow(host) is LogInActivity)
        // After deletion, logging in with the old credentials returns the server's
        // invalid-credentials message.
        assertTrue(logInAnswer("pat@harbour.example", "harbour-pass-5").contains("Invalid email or password"))
    }

    // ---- harmless mistakes the screens check ----

    @Test
    fun aWrongCurrentPasswordOrAShortNewOneIsRefused() {
        // Two checks in order: a short new password is refused on the field before any request is
        // made, then a wrong current password is refused by the server with a dialog.
        openProfile()
        openPreference(getString(R.string.profile_change_password_button))
        runApp { host.current() is ChangePasswordFragment }
        screen().findViewById<EditText>(R.id.currentPasswordText).setText("harbour-pass-1")
        screen().findViewById<EditText>(R.id.newPasswordText).setText("short")
        screen().clickText("Save")
        runApp { screen().findViewById<TextInputLayout>(R.id.newPasswordInputLayout).error != null }

        screen().findViewById<EditText>(R.id.currentPasswordText).setText("not-my-password")
        screen().findViewById<EditText>(R.id.newPasswordText).setText("harbour-pass-11")
        screen().clickText("Save")
        runApp { "The current password is wrong" in latestDialogTexts() }
        // The screen stays open after the server's refusal.
        assertTrue(host.current() is ChangePasswordFragment)
    }

    @Test
    fun anInvalidEmailOrAnEmptyNameIsRefused() {
        openProfile()
        openPreference(getString(R.string.profile_detail_button))
        runApp { host.current() is ProfileDetailFragment && screen().findViewById<EditText>(R.id.firstnameText).text.isNotEmpty() }
        screen().findViewById<EditText>(R.id.firstnameText).setText("")
        screen().clickText("Save")
        // An empty first name shows an error on its field and keeps the detail screen open.
        runApp { screen().findViewById<TextInputLayout>(R.id.firstnameInputLayout).error != null }
        assertTrue(host.current() is ProfileDetailFragment)

        screen().clickText("alex@harbour.example")
        runApp { host.current() is ChangeEmailFragment }
        screen().findViewById<EditText>(R.id.newEmailText).setText("alex.at.harbour")
        screen().clickText("Save")
        runApp { screen().findViewById<TextInputLayout>(R.id.newEmailInputLayout).error != null }
        // The stored profile's e-mail stays unchanged after the malformed address is refused.
        assertEquals("alex@harbour.example", profiles.getProfile()!!.email)
    }

    @Suppress("UNCHECKED_CAST")
    private fun feed(list: RecyclerView) = (list.adapter as ListAdapter<ActivityFeed, *>).currentList

    /**
     * Only feed items carrying an order are kept, in feed order.
     */
    private fun orders(list: RecyclerView) = feed(list).mapNotNull { it.order }

    /** The global endpoint's answer to a log in with these credentials. */
    private fun logInAnswer(email: String, password: String): String {
        // A GraphQL LogIn mutation with the credentials written into the query text and no
        // variables.
        val body = """{"operationName":"LogIn","variables":{},"query":"mutation LogIn { login(email: \"$email\", password: \"$password\") { accessToken } }"}"""
        // A new java.net.http client is used, so the request carries none of the app's session;
        // the raw body is returned and callers check it for substrings.
        val request = java.net.http.HttpRequest.newBuilder(URI(server.globalUrl()))
            .POST(java.net.http.HttpRequest.BodyPublishers.ofString(body)).header("Content-Type", "application/json").build()
        return java.net.http.HttpClient.newHttpClient().send(request, java.net.http.HttpResponse.BodyHandlers.ofString()).body()
    }
}

/** A picture the system's picker hands over: its type and name from a content provider, its bytes through the shadow resolver. */
class PhotoProvider : ContentProvider() {
    companion object {
        const val AUTHORITY = "photos.test"
        val PHOTO: Uri = Uri.parse("content://$AUTHORITY/me.png")
        val BYTES = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
    }

    /**
     * Returning true marks the provider as loaded successfully.
     */
    override fun onCreate() = true
    /**
     * Every URI is reported as a PNG image, whatever its path.
     */
    override fun getType(uri: Uri) = "image/png"
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    /**
     * Writes do nothing: insert gives no URI, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
