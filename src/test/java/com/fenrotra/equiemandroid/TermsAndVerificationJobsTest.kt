/*
 * Runs two jobs on a logged-in MainActivity: accepting a site's terms from the dialog shown after
 * log-in, and the one-time code flow from RequestCodeFragment to VerifyCodeFragment. The sent code
 * is read from the text written to System.out while sending. For that reason,
 * openVerifyCodeWithSentCode swaps the stream before tapping Send code and puts it back
 * afterwards.
 */
package com.fenrotra.equiemandroid

import android.widget.CheckBox
import android.widget.EditText
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** Accepting a site's terms and the one-time e-mail code, as the app opens them, against the stand-in server. */
class TermsAndVerificationJobsTest : AppTest() {
    private lateinit var host: MainActivity

    private fun start(email: String = "alex@harbour.example", password: String = "harbour-pass-1") {
        // logIn must reach MainActivity, or the cast fails the test.
        host = logIn(launch(), email, password) as MainActivity
    }

    @Test
    fun siteTermsNotYetAcceptedAreAskedForAtTheStartAndAcceptedOnceTicked() {
        // This account logs in with the site's terms not yet accepted, so the dialog shows at the
        // start.
        start("robin@harbour.example", "harbour-pass-7")
        runApp { host.dialog() is AcceptTCsDialogFragment }
        val dialog = host.dialog()!!.requireView()
        val agree = dialog.shownViews().first { it is android.widget.Button && it.text == "I agree" }
        // The button stays disabled until the check box is ticked.
        assertFalse(agree.isEnabled)

        dialog.findShown<CheckBox>().performClick()
        runApp()
        assertTrue(agree.isEnabled)
        agree.performClick()
        runApp { host.dialog() == null }
        // Acceptance is checked on the stored current destination, not only on the dialog closing.
        assertTrue(GlobalContext.get().get<UserDestinationService>().getCurrentDestination()!!.termsAccepted)
    }

    @Test
    fun oneTimeCodeIsSentAndVerified() {
        start()
        val code = openVerifyCodeWithSentCode()
        val screen = host.current()!!.requireView()
        screen.findShown<EditText>().setText(code)
        screen.clickText("Verify")
        runApp { host.current() is HomeFragment }
    }

    @Test
    fun wrongOneTimeCodeGetsTheServersAnswer() {
        start()
        openVerifyCodeWithSentCode()
        val screen = host.current()!!.requireView()
        // Tapping Verify with the field empty gives the field's required message.
        screen.clickText("Verify")
        runApp()
        assertTrue("This field is required" in host.shown())

        screen.findShown<EditText>().setText("000000")
        screen.clickText("Verify")
        runApp { "The code is wrong" in latestDialogTexts() }
        // The wrong code's message comes in a dialog while the screen stays on VerifyCodeFragment.
        assertTrue(host.current() is VerifyCodeFragment)
    }

    /** Opens the verification from its graph, sends a code and reads it from the stand-in's mail. */
    private fun openVerifyCodeWithSentCode(): String {
        host.nav().navigate(R.id.oneTimeVerificationGraph)
        runApp { host.current() is RequestCodeFragment && "We will send a one-time code to alex@harbour.example." in host.shown() }
        val out = System.out
        val mail = ByteArrayOutputStream()
        // Autoflush is on, so each printed line reaches the buffer at once.
        System.setOut(PrintStream(mail, true))
        try {
            host.window.decorView.clickText("Send code")
            runApp { host.current() is VerifyCodeFragment }
        } finally {
            // Done in finally, so System.out is put back even when the wait fails and later tests
            // print normally.
            System.setOut(out)
        }
        // The digits after "one-time code " are the code; the !! fails the test if nothing like
        // that was printed.
        return Regex("one-time code (\\d+)").find(mail.toString())!!.groupValues[1]
    }
}
