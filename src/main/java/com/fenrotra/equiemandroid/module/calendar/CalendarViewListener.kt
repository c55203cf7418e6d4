package com.fenrotra.equiemandroid.module.calendar

import java.util.Calendar

/**
 * Receives the month shown after a page change and the day the user tapped.
 */
interface CalendarViewListener {
    /**
     * [calendar] is the first page's date moved by the page's months.
     */
    fun onPageSelected(calendar: Calendar)

    /**
     * [day] is the tapped day at midnight.
     */
    fun onDayClicked(day: Calendar)
}
