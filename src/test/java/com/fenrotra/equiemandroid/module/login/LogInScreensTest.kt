/*
 * Drives LogInActivity's navigation host through its views, using taps, typed text and picks from
 * search lists, and waits on the main looper after each step. It then checks the screen reached,
 * form errors, dialog text, the next started activity and the biometric settings. Every view
 * lookup goes through the host's primary navigation fragment, so each helper acts on whichever
 * screen is current. at<T>() waits for a given screen before the next step. until bounds each wait
 * at ten seconds of wall time and names the current screen on failure.
 */
package com.fenrotra.equiemandroid.module.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.AppTest
import com.fenrotra.equiemandroid.MainActivity
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton
import com.fenrotra.equiemandroid.module.presentation.views.components.SearchHeader
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.fenrotra.equiemandroid.module.presentation.R as PresentationR

/**
 * The log-in module's jobs from the app's start against the stand-in server: a reset e-mail, a
 * sign-up that logs in (with the biometric choice) or awaits approval, and the form's refusals.
 */
class LogInScreensTest : AppTest() {

    private lateinit var activity: LogInActivity

    @Before
    fun setUp() {
        // launch comes from AppTest. The cast fails unless the app starts logged out on
        // LogInActivity.
        activity = launch() as LogInActivity
    }

    @Test
    fun resetEmailIsConfirmed() {
        tap(R.id.forgotPasswordButton)
        at<ForgotPasswordFragment>()
        type(R.id.emailText, "alex@harbour.example")
        tap(R.id.sendEmailButton)

        // The description view belongs to the presentation module's dialog layout, hence its
        // PresentationR id.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(
            activity.getString(R.string.forgot_password_success_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(PresentationR.id.descriptionText).text
        )
    }

    @Test
    fun emptyFieldsAndAnInvalidEmailAreRefused() {
        tap(R.id.registerButton)
        pick("Parkside Residences")
        at<SignUpDetailFragment>()
        // Pressing next with empty fields sets the field errors at once.
        tap(R.id.signUpNextButton)

        val required = activity.getString(R.string.error_required_text)
        assertEquals(required, error(R.id.firstnameTextInputLayout))
        assertEquals(required, error(R.id.selectionTextInpuLayout))
        assertEquals(activity.getString(R.string.error_password_required_text), error(R.id.passwordTextInputLayout))
        // An address with no dot after the @ is refused with the same required text, and the form
        // stays on SignUpDetailFragment.
        type(R.id.emailTextView, "kim@parkside")
        tap(R.id.signUpNextButton)
        assertEquals(required, error(R.id.emailTextInputLayout))
        assertTrue(screen() is SignUpDetailFragment)
    }

    @Test
    fun signUpAtAnOpenBuildingLogsInWithBiometricOn() {
        signUpAtHarbour("sam@acme.example")
        tap(R.id.logInEnableBiometricButton)

        assertLoggedIn()
        assertTrue(settings().isBiometricEnabled())
    }

    @Test
    fun aFirstLogInAsksForBiometricLogInWhichCanBeSkipped() {
        type(R.id.emailText, "alex@harbour.example")
        type(R.id.passwordText, "harbour-pass-1")
        tap(R.id.logInButton)
        // The first log-in leads to the biometric setup screen before MainActivity starts.
        at<BiometricSetupFragment>()
        tap(R.id.logInDeclineBiometricButton)

        assertLoggedIn()
        assertFalse(settings().isBiometricEnabled())
    }

    @Test
    fun signUpAwaitingApprovalShowsPending() {
        tap(R.id.registerButton)
        pick("Parkside Residences")
        at<SignUpDetailFragment>()
        tap(R.id.selectionMaskView)
        at<SignUpApartmentSelectionFragment>()
        pick("Apartment 102")
        fillDetails("kim@parkside.example")
        tap(R.id.termsCheckbox)
        tap(R.id.signUpNextButton)

        at<SignUpPendingFragment>()
        assertEquals("Your account at Parkside Residences awaits approval", text(R.id.signUpDescriptionLabel))
        // A sign-up that awaits approval starts no activity, so the user is not logged in.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** Harbour Tower asks who the user is; a commercial user picks a company and accepts the terms. */
    private fun signUpAtHarbour(email: String) {
        tap(R.id.registerButton)
        at<SignUpDestinationFragment>()
        // Typing into the search field filters the destinations, and pick then waits out the
        // debounce as until advances the looper clock.
        screen().requireView().findViewById<SearchHeader>(R.id.searchTextView).searchField.setText("harbour")
        pick("Harbour Tower")
        at<SignUpStatusFragment>()
        assertEquals("I work here", text(R.id.commercialButton))
        tap(R.id.commercialButton)
        at<SignUpDetailFragment>()
        tap(R.id.selectionMaskView)
        at<SignUpCompanySelectionFragment>()
        pick("Acme Pty Ltd")
        fillDetails(email)
        // Tapping the terms label opens the terms screen. Its next button returns to the details
        // screen, and that screen's next button submits the sign-up.
        tap(R.id.termsCheckboxLabel)
        at<SignUpTermsConditionFragment>()
        tap(R.id.signUpNextButton)
        at<SignUpDetailFragment>()
        tap(R.id.signUpNextButton)
        at<BiometricSetupFragment>()
    }

    private fun fillDetails(email: String) {
        at<SignUpDetailFragment>()
        type(R.id.firstNameTextView, "Kim")
        type(R.id.surnameTextView, "Lee")
        type(R.id.emailTextView, email)
        type(R.id.passwordTextView, "new-pass-42")
    }

    private fun assertLoggedIn() {
        // Robolectric's nextStartedActivity removes the intent from its queue, so it is read once
        // per check.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // The initial biometric setup counts as completed whether the user enabled or declined it.
        assertTrue(settings().isBiometricInitialSetupCompleted())
    }

    private fun settings() = GlobalContext.get().get<SettingsManager>()

    private fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.logInNavigationFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private inline fun <reified T : Fragment> at() = until { screen() is T }

    private fun view(id: Int): View = screen().requireView().findViewById(id)

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    private fun error(id: Int) = (view(id) as TextInputLayout).error?.toString()

    /**
     * setText fires the field's text watchers, which is as far as typing is simulated.
     */
    private fun type(id: Int, text: String) = (view(id) as TextView).setText(text)

    private fun tap(id: Int) {
        // For a CapsuleButton the click is sent to its first child instead of the outer view.
        view(id).let { if (it is CapsuleButton) it.getChildAt(0) else it }.performClick()
        // until { true } runs one 100 ms idle step so the click's effects are processed before the
        // next action.
        until { true }
    }

    /** Taps the list row showing [label] once the search has brought it. */
    private fun pick(label: String) {
        var row: View? = null
        until {
            val list = view(R.id.searchResultList) as RecyclerView
            // A fixed 1080×1920 measure and layout makes the RecyclerView create its visible rows,
            // so childCount covers them.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // Only rows laid out within that area are searched, so a label below the first
            // screenful is never found.
            row = (0 until list.childCount).map(list::getChildAt).firstOrNull { label in texts(it) }
            row != null
        }
        row!!.performClick()
        until { true }
    }

    /**
     * Collects the text of every TextView in the view tree, so a row matches when any of its
     * labels holds the text.
     */
    private fun texts(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper (its clock too, for the searches' debounce) until [done] holds. */
    private fun until(done: () -> Boolean) {
        // The deadline is wall-clock time, while the looper clock advances 100 ms on each pass.
        val end = System.currentTimeMillis() + 10_000
        do {
            // idleFor advances Robolectric's clock and runs main-looper tasks that fall due,
            // including delayed ones such as a debounce.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            // The short sleep gives background threads, such as network calls to the server, real
            // time to progress between passes.
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("not reached; on ${screen()}")
    }
}
