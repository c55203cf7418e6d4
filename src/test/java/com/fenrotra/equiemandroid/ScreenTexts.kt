package com.fenrotra.equiemandroid

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/*
 * What the screen tests read and do on the app's screens: shown texts and views, taps, the
 * navigation's current screen, and running the app (its clock too) until something holds.
 */

/** The texts shown on screen, in view order. */
fun View.shownTexts(): List<String> = shownViews().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }.toList()

/** The shown views under this one, this one first. */
fun View.shownViews(): Sequence<View> = sequence {
    if (!isShown) return@sequence
    yield(this@shownViews)
    if (this@shownViews is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).shownViews())
}

/** The first shown view of type [T] under this one. */
inline fun <reified T : View> View.findShown(): T =
    shownViews().filterIsInstance<T>().firstOrNull() ?: throw AssertionError("No ${T::class.java.simpleName} shown")

/** Taps the shown view whose text is [text] (or its first clickable parent). */
fun View.clickText(text: String) {
    var target: View? = shownViews().firstOrNull { it is TextView && it.text.toString() == text }
        ?: throw AssertionError("No \"$text\" shown in ${shownTexts()}")
    while (target != null && !target.isClickable) target = target.parent as? View
    target!!.performClick()
}

fun FragmentActivity.nav(): NavController = Navigation.findNavController(this, R.id.mainNavigationFragment)

private fun FragmentActivity.navHostChildren() = supportFragmentManager.findFragmentById(R.id.mainNavigationFragment)!!.childFragmentManager

/** The screen the navigation shows. */
fun FragmentActivity.current(): Fragment? = navHostChildren().primaryNavigationFragment

/** The dialog destination shown over it, if any. */
fun FragmentActivity.dialog(): DialogFragment? = navHostChildren().fragments.filterIsInstance<DialogFragment>().lastOrNull()

fun FragmentActivity.shown(): List<String> = window.decorView.shownTexts()

/** The texts of the latest plain dialog (confirmations, errors). */
fun latestDialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.shownTexts().orEmpty()

/**
 * Runs the main looper, moving its clock on so that delays come due, while background work goes
 * on: until [done] holds (failing after 10 s), or for [millis] without [done].
 */
fun runApp(millis: Long = 300, done: (() -> Boolean)? = null) {
    val end = System.currentTimeMillis() + if (done == null) millis else 10_000
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done?.invoke() == true) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
    check(done == null) { "Condition not met" }
}

/** The resource's answer, once it has stopped loading. */
fun <T> LiveData<Resource<T>>.answer(): Resource<T> {
    var last: Resource<T>? = null
    observeForever { last = it }
    runApp { last != null && last!!.status != Status.LOADING }
    return last!!
}
