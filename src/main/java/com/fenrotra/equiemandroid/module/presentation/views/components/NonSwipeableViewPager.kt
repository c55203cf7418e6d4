/*
 * A ViewPager whose touch handling depends on one flag. When the flag is false, the intercept and
 * touch overrides return false without calling ViewPager, so drags never change the page and only
 * code, such as setCurrentItem, moves it.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.fenrotra.equiemandroid.module.presentation.R

/**
 * A pager that changes page only from code (e.g. its tabs) unless app:isSwipeable is true.
 */
class NonSwipeableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Can be changed at runtime. The new value takes effect on the next touch event.
     */
    var isSwipeable: Boolean = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.NonSwipeableViewPager).apply {
            isSwipeable = getBoolean(R.styleable.NonSwipeableViewPager_isSwipeable, false)
            recycle()
        }
    }

    /**
     * && short-circuits, so while swiping is off ViewPager never sees the gesture and builds no
     * drag state.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isSwipeable && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = isSwipeable && super.onTouchEvent(ev)
}
