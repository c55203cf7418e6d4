/*
 * Builds 42 Calendar items (6 weeks × 7 days) in the companion before the ArrayAdapter exists,
 * then getView binds each item to a day cell. The cell colour is chosen in a fixed order: another
 * month's day first, then an event day, then today, then a plain day. So an event on today shows
 * the selection circle, and an event day of another month shows no circle. isInMonth is also used
 * by the page adapter to ignore taps on other months' days.
 */
package com.fenrotra.equiemandroid.module.calendar.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.fenrotra.equiemandroid.module.calendar.CalendarGridView
import com.fenrotra.equiemandroid.module.calendar.CalendarProperties
import com.fenrotra.equiemandroid.module.calendar.R
import com.fenrotra.equiemandroid.module.calendar.databinding.CalendarViewPickerDayBinding
import com.fenrotra.equiemandroid.module.calendar.model.SelectedDay
import com.fenrotra.equiemandroid.module.calendar.utils.getMidnightCalendarInstance
import java.util.Calendar

/**
 * The six weeks shown for [month], starting on the properties' first day of the week. Days of
 * other months use the other-months colour, event days sit on a circle of the selection colour,
 * today on one of the today colour.
 */
internal class CalendarDayAdapter(
    context: Context,
    private val properties: CalendarProperties,
    private val month: Calendar
) : ArrayAdapter<Calendar>(context, R.layout.calendar_view_picker_day, days(month, properties.firstDayOfWeek)) {

    /**
     * Taken once at construction, at midnight. day == today compares the full Calendar including
     * its time, so it matches only when the listed days also sit at midnight.
     */
    private val today = getMidnightCalendarInstance()

    /**
     * Compares only the month field, not the year; the 42 days span at most three consecutive
     * months, whose month fields all differ.
     */
    fun isInMonth(day: Calendar) = day[Calendar.MONTH] == month[Calendar.MONTH]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled cell is bound again instead of being inflated anew.
        val binding = convertView?.let { CalendarViewPickerDayBinding.bind(it) }
            ?: CalendarViewPickerDayBinding.inflate(LayoutInflater.from(context), parent, false)
        val day = getItem(position)!!
        val label = binding.dayLabel
        label.text = day[Calendar.DAY_OF_MONTH].toString()
        // 0 means no text appearance was configured.
        if (properties.dateTextAppearance != 0) label.setTextAppearance(properties.dateTextAppearance)
        val (circle, text) = when {
            !isInMonth(day) -> null to properties.anotherMonthsDayLabelColor
            properties.eventDays.contains(SelectedDay(day)) -> properties.selectionColor to properties.selectionLabelColor
            day == today -> properties.todaySelectionColor to properties.todaySelectionLabelColor
            else -> null to properties.dayLabelColor
        }
        label.setTextColor(text)
        // The circle drawable is mutated before it is recoloured, so cells do not share one
        // colour. Cells without a circle get the transparent background, which also clears a
        // recycled cell's circle.
        label.background = circle?.let { color ->
            (ContextCompat.getDrawable(context, R.drawable.background_color_circle_selector)!!.mutate() as GradientDrawable)
                .apply { setColor(color) }
        } ?: ContextCompat.getDrawable(context, R.drawable.background_transparent)
        return binding.root
    }

    companion object {
        private const val WEEKS = 6

        private fun days(month: Calendar, firstDayOfWeek: Int): List<Calendar> {
            val start = (month.clone() as Calendar).apply {
                set(Calendar.DAY_OF_MONTH, 1)
                // Steps back to the first day of the week. Example: a month starting on a
                // Wednesday (DAY_OF_WEEK 4) with Monday first (2) gives (4 - 2 + 7) % 7 = 2 days
                // back. Adding 7 keeps the result non-negative when the week starts after the
                // first's weekday.
                add(Calendar.DAY_OF_MONTH, -((get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + CalendarGridView.DAYS_IN_WEEK) % CalendarGridView.DAYS_IN_WEEK))
            }
            // Each day is its own clone; adding to one shared instance would leave every cell on
            // the same final date.
            return (0 until WEEKS * CalendarGridView.DAYS_IN_WEEK).map { offset ->
                (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, offset) }
            }
        }
    }
}
