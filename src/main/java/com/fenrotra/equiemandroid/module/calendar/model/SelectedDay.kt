/*
 * Wraps a Calendar as a selected day, and both equality and hashing defer to that Calendar.
 */
package com.fenrotra.equiemandroid.module.calendar.model

import java.util.Calendar

internal data class SelectedDay(val calendar: Calendar) {

    override fun equals(other: Any?): Boolean {
        // A bare Calendar with an equal value also counts as equal to this wrapper.
        return when (other) {
            is SelectedDay -> calendar == other.calendar
            is Calendar -> calendar == other
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return calendar.hashCode()
    }
}
