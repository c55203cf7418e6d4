package com.fenrotra.equiemandroid.module.calendar.binding

import androidx.databinding.BindingAdapter
import com.fenrotra.equiemandroid.module.calendar.CalendarView
import com.fenrotra.equiemandroid.module.calendar.CalendarViewPager
import com.fenrotra.equiemandroid.module.calendar.R
import java.util.Date

/**
 * The days that have something on; null clears them.
 */
@BindingAdapter("days")
fun CalendarView.setDays(days: List<Date>?) {
    updateEventDays(days.orEmpty())
}

/**
 * The last day that can be shown, as MM/dd/yyyy; null keeps the current range.
 */
@BindingAdapter("maxDate")
fun CalendarView.maxDate(maxDate: String?) {
    updateMaxDate(maxDate)
}

/**
 * The circle colour of the event days; null keeps the current one.
 */
@BindingAdapter("selectionColor")
fun CalendarView.setSelectionColor(color: Int?) {
    properties.updateSelectionColor(color)
    findViewById<CalendarViewPager>(R.id.calendarViewPager)?.adapter?.notifyDataSetChanged()
}
