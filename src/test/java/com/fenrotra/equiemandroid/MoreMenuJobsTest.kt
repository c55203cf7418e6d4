/*
 * Logs in, waits for the home fragment, opens the more menu through its bottom-bar item, and from
 * there checks a service entry's web page, both outcomes of the log-out confirmation, and the
 * feature-flag screen. setUp waits until a menu label is shown, so each test can click straight
 * away. Buttons are found by their string resources rather than literal words, so changing a
 * label's wording in resources leaves these tests working.
 */
package com.fenrotra.equiemandroid

import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.module.featureflag.FeatureFlag
import com.fenrotra.equiemandroid.module.featureflag.RuntimeBehavior
import com.fenrotra.equiemandroid.module.login.LogInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The more tab's jobs, from the bottom navigation, against the stand-in server's seed. */
class MoreMenuJobsTest : AppTest() {
    private lateinit var host: MainActivity

    @Before
    fun setUp() {
        host = logIn(launch(), "alex@harbour.example", "harbour-pass-1") as MainActivity
        runApp { host.current() is HomeFragment }
        host.findViewById<View>(R.id.actionMoreMenu).performClick()
        // Both conditions are needed: the fragment can be current before its entries are drawn.
        runApp { host.current() is MoreMenuFragment && "Bookings" in host.shown() }
    }

    @Test
    fun aServiceEntryOpensItsPage() {
        host.window.decorView.clickText("Bookings")
        runApp { host.current() is WebViewFragment }
        val web = host.current()!!.requireView().findViewById<WebView>(R.id.webView)
        // The entry opens an in-app web view, and the shadow's last loaded URL shows which page it
        // was given.
        assertEquals("https://harbour.example/bookings", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun logOutAsksFirstThenShowsTheLogIn() {
        // The same string labels the menu entry and the dialog's confirm button, so the second
        // click is scoped to the dialog's window to hit the button rather than the entry behind
        // it.
        host.window.decorView.clickText(host.getString(R.string.more_menu_logout_button))
        runApp { host.getString(R.string.more_menu_logout_text) in latestDialogTexts() }
        ShadowDialog.getLatestDialog().window!!.decorView.clickText(host.getString(R.string.more_menu_logout_button))

        runApp { host.isFinishing }
        // The activity that follows the finishing host must be the log-in screen, meaning the
        // session ended and the app went back to its start.
        assertTrue(follow(host) is LogInActivity)
    }

    @Test
    fun logOutCancelledStaysLoggedIn() {
        host.window.decorView.clickText(host.getString(R.string.more_menu_logout_button))
        runApp { host.getString(R.string.more_menu_logout_text) in latestDialogTexts() }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's negative button is expected to carry the platform's own cancel string.
        dialog.window!!.decorView.clickText(host.getString(android.R.string.cancel))

        runApp()
        // Both must be false: the dialog is dismissed and the host is still alive.
        assertFalse(dialog.isShowing || host.isFinishing)
        assertTrue(host.current() is MoreMenuFragment)
    }

    @Test
    fun aFeatureFlagIsToggled() {
        // A long press on the version number is the way into the feature-flag list.
        host.current()!!.requireView().findViewById<View>(R.id.versionNumber).performLongClick()
        runApp { host.current() is FeatureSelectFragment && "API logging" in host.shown() }
        val list = host.current()!!.requireView().findViewById<RecyclerView>(R.id.recyclerview_featureflag)
        // The row is picked by its visible text rather than its position, so the order of flags in
        // the list does not matter; only laid-out rows are searched.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "API logging" in it.shownTexts() }
        row.findViewById<SwitchCompat>(R.id.switch_featureflag).performClick()

        // The flag's runtime state and the switch both have to agree after the click.
        runApp { GlobalContext.get().get<RuntimeBehavior>().isFeatureEnabled(FeatureFlag.LOG_API_CALLS) }
        assertTrue(row.findViewById<SwitchCompat>(R.id.switch_featureflag).isChecked)
    }
}
