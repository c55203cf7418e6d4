package com.fenrotra.equiemandroid.module.presentation.extensions

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * [onReach] runs when the view is scrolled back to its top, [onLeave] when it leaves the top.
 */
fun NestedScrollView.onTopReached(onReach: () -> Unit, onLeave: () -> Unit) {
    var atTop = scrollY == 0
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
        if ((y == 0) != atTop) {
            atTop = y == 0
            if (atTop) onReach() else onLeave()
        }
    })
}

fun NestedScrollView.removeOnScrollChangeListener() {
    setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
}

/**
 * [capture] runs when the list is scrolled back to its top, [release] when it leaves the top.
 */
fun RecyclerView.onTopReached(capture: () -> Unit, release: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private var atTop = true

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val top = !recyclerView.canScrollVertically(-1)
            if (top != atTop) {
                atTop = top
                if (top) capture() else release()
            }
        }
    })
}
