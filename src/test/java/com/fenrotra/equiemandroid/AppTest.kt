package com.fenrotra.equiemandroid

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.fenrotra.equiemandroid.module.login.LogInActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.graphql.StandInServer
import java.nio.file.Path
import com.fenrotra.equiemandroid.module.login.R as LoginR

/**
 * A test through the app as a device starts it, with Robolectric as the host and the stand-in
 * server as the app's GraphQL server: Robolectric creates App (the manifest's application, its
 * content providers installed first); this launches MainActivity with an intent and follows the
 * activities it hands over to (the log-in activity when logged out, MainActivity after a log-in).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
abstract class AppTest {

    companion object {
        lateinit var server: StandInServer

        /**
         * Before App is created, so every client the app builds calls the stand-in.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0, Path.of(System.getProperty("start.seed", "stubs/server/seed.json")))
            System.setProperty("fenrotra.globalGraphqlUrl", server.globalUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("fenrotra.globalGraphqlUrl")
            server.stop()
        }
    }

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /**
     * As the process ends with the test: its activities are destroyed, so none of their screens outlives it (an
     * answer to a call of theirs, coming late, would otherwise show its dialog over the next test's screens).
     */
    @After
    fun destroyActivities() {
        controllers.asReversed().forEach { controller ->
            val state = (controller.get() as ComponentActivity).lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
            if (state.isAtLeast(Lifecycle.State.CREATED)) controller.destroy()
        }
    }

    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): Activity {
        intent.setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        return open(MainActivity::class.java, intent)
    }

    /** As a rotation: [activity] is destroyed and a new one restored from its saved state. */
    fun recreate(activity: Activity): Activity = controllers.first { it.get() === activity }.recreate().get()

    /**
     * The activity that [activity] started, when it finished itself for it; otherwise [activity].
     */
    fun follow(activity: Activity): Activity {
        idle()
        if (!activity.isFinishing) return activity
        val next = shadowOf(activity).nextStartedActivity ?: return activity
        return when (next.component?.className) {
            MainActivity::class.java.name -> open(MainActivity::class.java, next)
            LogInActivity::class.java.name -> open(LogInActivity::class.java, next)
            else -> activity
        }
    }

    /**
     * As the system runs an activity: one that finishes in onCreate is destroyed without being
     * started.
     */
    private fun open(type: Class<out Activity>, intent: Intent): Activity {
        val controller = Robolectric.buildActivity(type, intent).also { controllers += it }.create()
        if (controller.get().isFinishing) controller.destroy() else controller.start().postCreate(null).resume().visible()
        return follow(controller.get())
    }

    fun logIn(activity: Activity, email: String, password: String): Activity {
        submitLogIn(activity, email, password)
        // A first log-in asks about biometric log-in: the user answers "not now".
        activity.findViewById<View>(LoginR.id.logInDeclineBiometricButton)?.performClick()
        return follow(activity)
    }

    fun submitLogIn(activity: Activity, email: String, password: String) {
        activity.findViewById<TextView>(LoginR.id.emailText).text = email
        activity.findViewById<TextView>(LoginR.id.passwordText).text = password
        activity.findViewById<View>(LoginR.id.logInButton).performClick()
        val fields = listOf(LoginR.id.emailTextInputLayout, LoginR.id.passwordTextInputLayout).map { activity.findViewById<TextInputLayout>(it) }
        waitUntil {
            activity.isFinishing || activity.findViewById<View>(LoginR.id.logInDeclineBiometricButton) != null || ShadowDialog.getLatestDialog()?.isShowing == true ||
                (!activity.findViewById<View>(LoginR.id.logInProgressBar).isShown && fields.any { it.error != null })
        }
    }

    fun waitUntil(timeoutMillis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(25)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The text of the shown views of the activity's window and of a dialog over it, top to bottom.
     */
    fun visibleText(activity: Activity): List<String> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return texts(activity.window.decorView) + (dialog?.window?.decorView?.let(::texts) ?: emptyList())
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextInputLayout -> listOfNotNull(view.hint?.toString()) + children(view)
        view is TextInputEditText -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString())
        view is ViewGroup -> children(view)
        else -> emptyList()
    }

    private fun children(group: ViewGroup): List<String> = (0 until group.childCount).flatMap { texts(group.getChildAt(it)) }
}
