/*
 * Builds and shows Material snackbars on constraint or coordinator layouts. Each one is configured
 * through a receiver lambda that runs before show(). The action helpers attach a click listener
 * and an optional color. dismissAction reacts only when the bar times out on its own.
 */
package com.fenrotra.equiemandroid.module.presentation.extensions

import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

fun ConstraintLayout.snack(
    message: String,
    length: Int = Snackbar.LENGTH_SHORT,
    setup: Snackbar.() -> Unit
) {
    Snackbar.make(this, message, length).apply {
        // setup runs before show, so actions, callbacks and colors are already in place when the
        // bar appears.
        setup()
        show()
    }
}

fun CoordinatorLayout.snack(
    message: String,
    length: Int = Snackbar.LENGTH_SHORT,
    setup: Snackbar.() -> Unit
) {
    Snackbar.make(this, message, length).apply {
        setup()
        show()
    }
}

fun CoordinatorLayout.snack(
    @StringRes messageRes: Int,
    length: Int = Snackbar.LENGTH_SHORT,
    setup: Snackbar.() -> Unit
) {
    // The string resource is resolved against this layout's resources, and an unknown id throws.
    val message = resources.getString(messageRes)
    Snackbar.make(this, message, length).apply {
        setup()
        show()
    }
}

fun Snackbar.action(@StringRes actionRes: Int, color: Int? = null, listener: (View) -> Unit) {
    val action = this.view.resources.getString(actionRes)
    action(action, color, listener)
}

fun Snackbar.action(action: String, color: Int? = null, listener: (View) -> Unit) {
    setAction(action) {
        listener(it)
    }
    // color is a color resource id resolved through ContextCompat, not an ARGB value; null keeps
    // the default action color.
    color?.let { setActionTextColor(ContextCompat.getColor(context, color)) }
}

fun Snackbar.dismissAction(listener: () -> Unit) {
    addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            // Swipes, action clicks, manual dismissals and replacement by another snackbar are
            // ignored; only the automatic timeout triggers listener.
            if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT)
                listener()
        }
    }
    )
}
