/*
 * Helpers that zero a Calendar's time of day in place and count calendar-month differences between
 * two Calendars.
 */
package com.fenrotra.equiemandroid.module.calendar.utils

import java.util.Calendar

private const val MONTHS = 12

internal fun getMidnightCalendarInstance(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.setMidnight()
    return calendar
}

/**
 * A null receiver is left alone; otherwise the Calendar is changed in place, not copied.
 */
internal fun Calendar?.setMidnight() {
    if (this != null) {
        this[Calendar.HOUR_OF_DAY] = 0
        this[Calendar.MINUTE] = 0
        this[Calendar.SECOND] = 0
        this[Calendar.MILLISECOND] = 0
    }
}

internal fun Calendar.monthsInBetween(end: Calendar): Int {
    val start = this
    // Day of month is ignored, so Jan 31 2023 to Feb 1 2023 gives 0*12 + 1 - 0 = 1, and the result
    // is negative when end is before start.
    return (end[Calendar.YEAR] - start[Calendar.YEAR]) * MONTHS + end[Calendar.MONTH] - start[Calendar.MONTH]
}
