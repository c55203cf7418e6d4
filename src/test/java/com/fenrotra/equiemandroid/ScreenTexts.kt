package com.fenrotra.equiemandroid

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts shown on screen, in view order. */
fun View.shownTexts(): List<String> {
    val texts = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotEmpty()) texts += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return texts
}

/** Taps the shown view whose text is [text] (or its first clickable parent). */
fun View.clickText(text: String) {
    fun find(v: View): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    var target: View? = find(this) ?: throw AssertionError("No \"$text\" shown in ${shownTexts()}")
    while (target != null && !target.isClickable) target = target.parent as? View
    target!!.performClick()
}

/** The shown views under this one, this one first. */
fun View.shownViews(): Sequence<View> = sequence {
    if (!isShown) return@sequence
    yield(this@shownViews)
    if (this@shownViews is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).shownViews())
}

/** The first shown view of type [T] under this one. */
inline fun <reified T : View> View.findShown(): T =
    shownViews().filterIsInstance<T>().firstOrNull() ?: throw AssertionError("No ${T::class.java.simpleName} shown")
