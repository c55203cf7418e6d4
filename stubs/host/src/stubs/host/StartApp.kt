/*
 * Stands in for a device starting the app: Robolectric (the host here) creates App, then this launches
 * MainActivity against the in-process stand-in GraphQL server and writes what the screen shows.
 */
package stubs.host

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import com.fenrotra.equiemandroid.AppTest
import com.fenrotra.equiemandroid.MainActivity
import com.fenrotra.equiemandroid.messaging.MessagingService
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Run alone (`-Dtest=StartApp`), with these system properties (and `start.seed`, the server's data file):
 * - `start.link`: a link MainActivity opens with, handed over as Play services hands over a Firebase dynamic
 *   link (the intent's data and its DYNAMIC_LINK_DATA extra): the host has no Play services to answer
 *   FirebaseDynamicLinks for a bare link;
 * - `start.extra.NAME=VALUE`: an intent extra (e.g. `start.extra.type=beltelor`), as a notification sets them;
 * - `start.message.KEY=VALUE`: a push message the host hands to the app's MessagingService (data fields, and
 *   `title`/`body` for its notification part); MainActivity then starts from the posted notification's intent;
 * - `start.email`, `start.password`: log in on the log-in screen the start shows when logged out; the link
 *   and extras then go to a second start, as when they arrive after a log-in (a link that arrives while
 *   logged out is kept by the app and followed after the log-in too);
 * - `start.out`: folder for `screen.txt` (the visible text) and `screen.png` (default `target/start`).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp : AppTest() {

    @Test
    fun start() {
        val message = System.getProperties().stringPropertyNames().filter { it.startsWith("start.message.") }
            .associate { it.removePrefix("start.message.") to System.getProperty(it) }
        val intent = if (message.isEmpty()) Intent(Intent.ACTION_MAIN) else notificationIntent(message)
        System.getProperty("start.link")?.let { link ->
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(link)
            SafeParcelableSerializer.serializeToIntentExtra(
                DynamicLinkData(link, link, 0, System.currentTimeMillis(), null, null), intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
            )
        }
        System.getProperties().stringPropertyNames().filter { it.startsWith("start.extra.") }
            .forEach { intent.putExtra(it.removePrefix("start.extra."), System.getProperty(it)) }

        val email = System.getProperty("start.email")
        var activity = if (email == null) launch(intent) else {
            logIn(launch(), email, System.getProperty("start.password", ""))
        }
        if (email != null && activity is MainActivity && (intent.data != null || intent.extras != null)) {
            activity = launch(intent)
        }
        waitUntil(2_000) { false } // the screen shown loads its data meanwhile

        val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
        val text = listOf("# ${activity.javaClass.name}") + visibleText(activity)
        File(out, "screen.txt").writeText(text.joinToString("\n", postfix = "\n"))
        File(out, "screen.png").outputStream().use { draw(activity.window.decorView).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(text.joinToString("\n"))
        println("Written: ${File(out, "screen.txt")}, ${File(out, "screen.png")}")
    }

    /**
     * The intent of the notification the app's MessagingService posts for a message with these fields.
     */
    private fun notificationIntent(fields: Map<String, String>): Intent {
        val bundle = Bundle()
        fields.forEach { (key, value) ->
            if (key == "title" || key == "body") bundle.putString("gcm.n.e", "1")
            bundle.putString(if (key == "title" || key == "body") "gcm.n.$key" else key, value)
        }
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()
            ?: error("The message gave no notification")
        println("Notification (${posted.channelId}): ${posted.extras.getCharSequence(Notification.EXTRA_TITLE)}")
        return Intent(shadowOf(posted.contentIntent ?: error("The notification opens nothing")).savedIntent)
    }

    /**
     * The window, dimmed under a dialog shown over it, drawn where its window sits (full width or 85%,
     * at the bottom or centred).
     */
    private fun draw(decor: View): Bitmap {
        val metrics = decor.resources.displayMetrics
        decor.measure(exactly(metrics.widthPixels), exactly(metrics.heightPixels))
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        val window = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window ?: return bitmap
        val dialog = window.decorView
        val width = if (window.attributes.width == WindowManager.LayoutParams.MATCH_PARENT) decor.width else decor.width * 85 / 100
        dialog.measure(exactly(width), View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.AT_MOST))
        dialog.layout(0, 0, dialog.measuredWidth, dialog.measuredHeight)
        val bottom = window.attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
        canvas.drawColor(0x66000000)
        canvas.translate((decor.width - width) / 2f, (decor.height - dialog.measuredHeight) / (if (bottom) 1f else 2f))
        dialog.draw(canvas)
        return bitmap
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}
