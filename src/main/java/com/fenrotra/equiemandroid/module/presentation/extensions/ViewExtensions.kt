package com.fenrotra.equiemandroid.module.presentation.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

private const val FADE_DURATION = 200L
private const val SLIDE_DURATION = 300L

/**
 * Lets [change] edit the layout params and applies them again. Does nothing while the view has
 * none.
 */
fun View.changeLayoutParams(change: (ViewGroup.LayoutParams) -> Unit) {
    layoutParams?.let {
        change(it)
        layoutParams = it
    }
}

fun Int.dpToPixels(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).toInt()

fun View.fadeIn() {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(FADE_DURATION).setListener(null)
}

/**
 * Fades the view out, then sets [visibilityAfter] (GONE or INVISIBLE) and runs [onEnd].
 */
fun View.fadeOut(visibilityAfter: Int = View.GONE, onEnd: () -> Unit = {}) {
    animate().cancel()
    animate().alpha(0f).setDuration(FADE_DURATION).withEndAction {
        visibility = visibilityAfter
        alpha = 1f
        onEnd()
    }
}

/**
 * Shows a hidden view by sliding it in from the right edge of its parent. A view already shown
 * stays where it is.
 */
fun View.translateFromRight() {
    if (visibility == View.VISIBLE) return
    translationX = ((parent as? View)?.width ?: resources.displayMetrics.widthPixels).toFloat()
    visibility = View.VISIBLE
    animate().translationX(0f).setDuration(SLIDE_DURATION)
}
