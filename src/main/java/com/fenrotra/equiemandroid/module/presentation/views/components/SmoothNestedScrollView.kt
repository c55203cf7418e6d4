/*
 * A NestedScrollView that declines to intercept drags that are mostly horizontal, so children that
 * scroll sideways keep those gestures.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class SmoothNestedScrollView : NestedScrollView {
    private var xDistance = 0f
    private var yDistance = 0f
    private var lastX = 0f
    private var lastY = 0f

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    // Lets mostly horizontal gestures pass through to children instead of scrolling
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // Travel is summed from the last ACTION_DOWN, not taken per event: moves of (10,
                // 2) then (8, -3) give 18 horizontal against 5 vertical, so the gesture is left to
                // the child.
                xDistance += Math.abs(x - lastX)
                yDistance += Math.abs(y - lastY)
                lastX = x
                lastY = y
                return if (xDistance > yDistance) {
                    false
                } else super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_DOWN -> {
                // Resetting here starts each new gesture's comparison from zero.
                yDistance = 0f
                xDistance = 0f
                lastX = x
                lastY = y

                computeScroll()
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
