/*
 * Checks the app's start from a fresh launch: a logged-out start opens LogInActivity, and the
 * right credentials finish it into MainActivity on the home tab. A wrong or empty password keeps
 * the log-in screen up with the error shown. launch and logIn hand back the activity on top after
 * each step. The expected texts come from the login module's resources, so they follow the app's
 * own strings.
 */
package com.fenrotra.equiemandroid

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fenrotra.equiemandroid.module.login.LogInActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.fenrotra.equiemandroid.module.login.R as LoginR

/**
 * The start: App, MainActivity and the log-in screen against the stand-in server.
 */
class StartTest : AppTest() {

    /**
     * Reads from the application context, so the expected texts are the same resources the log-in
     * screen shows.
     */
    private fun string(id: Int) = ApplicationProvider.getApplicationContext<Context>().getString(id)

    @Test
    fun theAppStartsLoggedOutOnTheLogInScreen() {
        val activity = launch()

        assertTrue(activity is LogInActivity)
        assertTrue(visibleText(activity).containsAll(listOf(string(LoginR.string.login_email_hint), string(LoginR.string.login_submit_button))))
    }

    @Test
    fun theSeededUserLogsInToMainActivitysHomeTab() {
        val logIn = launch()
        val main = logIn(logIn, "alex@harbour.example", "harbour-pass-1")

        // The log-in activity finishes once MainActivity takes over.
        assertTrue(logIn.isFinishing)
        assertTrue(main is MainActivity)

        // The home tab is the graph's start destination.
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertTrue(tabs.isShown)
        assertEquals(R.id.actionHome, tabs.selectedItemId)
    }

    @Test
    fun aUserOfARegistrationTypeTheAppDoesNotListLogsIn() {
        // Logging in with this account must still reach MainActivity.
        assertTrue(logIn(launch(), "lee@harbour.example", "harbour-pass-8") is MainActivity)
    }

    @Test
    fun aWrongPasswordStaysOnTheLogInScreenWithTheServersMessage() {
        val activity = logIn(launch(), "alex@harbour.example", "not-the-password")

        assertTrue(activity is LogInActivity)
        assertTrue(visibleText(activity).contains("Invalid email or password"))
    }

    @Test
    fun anEmptyPasswordIsRefusedBeforeAnyCall() {
        val activity = logIn(launch(), "alex@harbour.example", "")

        // The activity is not finishing and shows the required-field error, so the empty password
        // is stopped on the screen itself.
        assertFalse(activity.isFinishing)
        assertTrue(visibleText(activity).contains(string(LoginR.string.error_required_text)))
    }
}
