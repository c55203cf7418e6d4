package com.fenrotra.equiemandroid.module.presentation.binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * true shows the view, false removes it from the layout.
 */
@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * true shows the view, false hides it but keeps its space.
 */
@BindingAdapter("visible")
fun View.setVisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("gone")
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("invisible")
fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * A hidden view keeps its space while [keepSpace] is true (e.g. during the first load, so the
 * placeholders line up) and is removed from the layout otherwise.
 */
@BindingAdapter(value = ["inVisibleOrGone", "keepSpace"], requireAll = true)
fun View.inVisibleOrGone(hide: Boolean, keepSpace: Boolean) {
    visibility = when {
        !hide -> View.VISIBLE
        keepSpace -> View.INVISIBLE
        else -> View.GONE
    }
}
