package com.fenrotra.equiemandroid

import android.widget.CheckBox
import android.widget.EditText
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Accepting a site's terms and the one-time e-mail code, as the app opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TermsAndVerificationJobsTest {
    private lateinit var host: ScreenHost

    @Before
    fun setUp() {
        ScreenHost.startLoggedIn()
        host = ScreenHost.launch()
    }

    @After
    fun tearDown() = ScreenHost.stop()

    private fun shown() = host.window.decorView.shownTexts()

    @Test
    fun siteTermsAreAcceptedOnceTicked() {
        host.nav().navigate(NavGraphDirections.actionAcceptTCs("site-harbour"))
        ScreenHost.until { host.dialog() is AcceptTCsDialogFragment }
        val dialog = host.dialog()!!.requireView()
        val agree = dialog.shownViews().first { it is android.widget.Button && it.text == "I agree" }
        assertFalse(agree.isEnabled)

        dialog.findShown<CheckBox>().performClick()
        ScreenHost.idle()
        assertTrue(agree.isEnabled)
        agree.performClick()
        ScreenHost.until { host.dialog() == null }
    }

    @Test
    fun oneTimeCodeIsSentAndVerified() {
        val code = openVerifyCodeWithSentCode()
        val screen = host.current()!!.requireView()
        screen.findShown<EditText>().setText(code)
        screen.clickText("Verify")
        ScreenHost.until { host.current() is HomeFragment }
    }

    @Test
    fun wrongOneTimeCodeGetsTheServersAnswer() {
        openVerifyCodeWithSentCode()
        val screen = host.current()!!.requireView()
        screen.clickText("Verify")
        ScreenHost.idle()
        assertTrue("This field is required" in shown())

        screen.findShown<EditText>().setText("000000")
        screen.clickText("Verify")
        ScreenHost.until { "The code is wrong" in ScreenHost.latestDialogTexts() }
        assertTrue(host.current() is VerifyCodeFragment)
    }

    /** Opens the verification from its graph, sends a code and reads it from the stand-in's mail. */
    private fun openVerifyCodeWithSentCode(): String {
        host.nav().navigate(R.id.oneTimeVerificationGraph)
        ScreenHost.until { host.current() is RequestCodeFragment && "We will send a one-time code to alex@harbour.example." in shown() }
        val out = System.out
        val mail = ByteArrayOutputStream()
        System.setOut(PrintStream(mail, true))
        try {
            host.window.decorView.clickText("Send code")
            ScreenHost.until { host.current() is VerifyCodeFragment }
        } finally {
            System.setOut(out)
        }
        return Regex("one-time code (\\d+)").find(mail.toString())!!.groupValues[1]
    }
}
