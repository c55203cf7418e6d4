/*
 * Stands in for a device starting the app: Robolectric (the host here) creates App, then this launches
 * MainActivity against the in-process stand-in GraphQL server and writes what the screen shows.
 */
package stubs.host

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.fenrotra.equiemandroid.AppTest
import com.fenrotra.equiemandroid.MainActivity
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Run alone (`-Dtest=StartApp`), with these system properties (and `start.seed`, the server's data file):
 * - `start.link`: a link MainActivity opens with, handed over as Play services hands over a Firebase dynamic
 *   link (the intent's data and its DYNAMIC_LINK_DATA extra): the host has no Play services to answer
 *   FirebaseDynamicLinks for a bare link;
 * - `start.extra.NAME=VALUE`: an intent extra (e.g. `start.extra.type=beltelor`), as a notification sets them;
 * - `start.email`, `start.password`: log in on the log-in screen the start shows when logged out; the link
 *   and extras then go to a second start, as when they arrive after a log-in (a link that arrives while
 *   logged out is kept by the app, but following it after the log-in needs Play services' answer);
 * - `start.out`: folder for `screen.txt` (the visible text) and `screen.png` (default `target/start`).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp : AppTest() {

    @Test
    fun start() {
        val intent = Intent(Intent.ACTION_MAIN)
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
