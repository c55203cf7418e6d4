package com.fenrotra.equiemandroid.module.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * The 7-column grid of one month's days. It takes the height of all its rows instead of
 * scrolling, as it sits in a pager page.
 */
class CalendarGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridView(context, attrs) {

    init {
        numColumns = DAYS_IN_WEEK
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }

    companion object {
        const val DAYS_IN_WEEK = 7
    }
}
