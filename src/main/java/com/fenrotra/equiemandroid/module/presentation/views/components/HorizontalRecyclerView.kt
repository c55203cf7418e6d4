/*
 * A horizontal RecyclerView that holds on to sideways drags when it sits inside a vertical parent.
 * At touch down it stops the parent from intercepting. On each move it keeps that block only while
 * the horizontal distance from the down point is at least the vertical distance, so a mostly
 * vertical drag goes back to the parent.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A sideways-scrolling list. It keeps a sideways drag to itself, so a vertical parent (scroll view,
 * pull to refresh) doesn't take it over.
 */
class HorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f

    init {
        // A layout manager set through XML attributes is kept. A horizontal linear one is added
        // only when none was given.
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                // The parent is blocked from the first event because it cannot tell the drag's
                // direction yet.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE ->
                parent?.requestDisallowInterceptTouchEvent(abs(e.x - downX) >= abs(e.y - downY))
        }
        return super.onInterceptTouchEvent(e)
    }
}
