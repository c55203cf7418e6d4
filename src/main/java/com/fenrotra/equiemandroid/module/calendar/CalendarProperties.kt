/*
 * Holds the colours, text appearances, first weekday, event days and month count that configure
 * the calendar view. Values start at the field defaults, and the nested builder overwrites only
 * those whose attributes are present in a styled-attribute array. build() hands back the builder's
 * single instance. The view later changes event days and the maximum date through the update
 * methods. firstPageCalendarDate is fixed when the object is created, and page months and the
 * month count are measured from it.
 */
package com.fenrotra.equiemandroid.module.calendar

import android.content.res.TypedArray
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.fenrotra.equiemandroid.module.calendar.model.SelectedDay
import com.fenrotra.equiemandroid.module.calendar.utils.getMidnightCalendarInstance
import com.fenrotra.equiemandroid.module.calendar.utils.monthsInBetween
import com.fenrotra.equiemandroid.module.calendar.utils.setMidnight
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A class for storing different kind of calendar properties such as label colors, text appearance, etc.
 */
class CalendarProperties {
    /**
     * Taken once at construction. CalendarView clones it and adds the page position in months, so
     * the first page shows this month and it must not be mutated in place.
     */
    val firstPageCalendarDate = getMidnightCalendarInstance()

    @ColorInt
    internal var abbreviationsBarColor: Int = Color.WHITE

    @ColorInt
    internal var abbreviationsLabelColor: Int = Color.BLACK

    @ColorInt
    internal var anotherMonthsDayLabelColor: Int = Color.LTGRAY

    /**
     * 0 means no style resource; the builder stores whatever resource id the attribute supplies.
     */
    internal var dateTextAppearance: Int = 0

    @ColorInt
    internal var dayLabelColor: Int = Color.GRAY
    internal var eventDays: List<SelectedDay> = emptyList()
    /**
     * Uses Calendar constants (SUNDAY is 1). CalendarView rotates the weekday labels with (index +
     * firstDayOfWeek - 1) % 7, so with MONDAY (2) the first label takes abbreviation 1.
     */
    internal var firstDayOfWeek = Calendar.SUNDAY
    /**
     * Number of months the pager can show, counted from firstPageCalendarDate; replaced by
     * updateMaxDate.
     */
    internal var maxCalendarMonths = MAX_CALENDAR_SIZE

    @ColorInt
    internal var selectionColor: Int = Color.CYAN

    @ColorInt
    internal var selectionLabelColor: Int = Color.GRAY

    @ColorInt
    internal var todaySelectionColor: Int = Color.BLACK

    @ColorInt
    internal var todaySelectionLabelColor: Int = Color.WHITE

    internal var weekDayTextAppearance = 0

    /**
     * Update the [eventDays], mapping to zero hour
     */
    fun updateEventDays(eventDays: List<Date>) {
        // Replaces the whole list rather than merging, so an empty input clears all event days.
        this.eventDays=
                eventDays.map {
                    Calendar.getInstance().apply {
                        // Each input Date is cloned before use, so the caller's Date objects are
                        // not handed to the Calendar.
                        time = it.clone() as Date
                        setMidnight()
                    }
                }
                        .map(::SelectedDay)
    }

    /**
     * Update the max selectable date from string. The format of the string should be MM/dd/yyyy
     *
     * @param maxDate the string holding date in MM/dd/yyyy format
     */
    fun updateMaxDate(maxDate: String?) {
        // A null string leaves maxCalendarMonths unchanged.
        maxDate?.let {
            // SimpleDateFormat.parse throws ParseException on text that does not match MM/dd/yyyy;
            // it is not caught here. The default locale does not change how this numeric pattern
            // is read.
            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(maxDate)?.let {
                val maxDateCal = Calendar.getInstance()
                    .apply { time = it }
                // The +1 counts the first month as well. If monthsInBetween returns 3, the
                // calendar offers 4 months.
                maxCalendarMonths = firstPageCalendarDate.monthsInBetween(maxDateCal) + 1

            }
        }
    }

    /**
     * A null color keeps the current selectionColor.
     */
    fun updateSelectionColor(color: Int?) {
        color?.let {
            selectionColor = it
        }
    }

    /**
     * Self-typed builder. Each setter returns `this` as T, so a subclass gets its own type back
     * when calls are chained. A builder creates exactly one CalendarProperties instance when it is
     * constructed.
     */
    abstract class Builder<T : Builder<T>> {
        internal val properties: CalendarProperties = CalendarProperties()

        /**
         * Subclasses return themselves here, as DefaultPropertiesBuilder does.
         */
        protected abstract val `this`: T

        /**
         * Reads each attribute only when hasValue is true, so missing attributes keep the field
         * defaults. The 0 fallbacks are never returned for colours, because the value is known to
         * exist.
         */
        internal fun consumeAttributes(typedArray: TypedArray): T = `this`.apply {
            if (typedArray.hasValue(R.styleable.CalendarView_abbreviationsBarColor)) {
                setAbbreviationsBarColor(
                        typedArray.getColor(
                                R.styleable.CalendarView_abbreviationsBarColor,
                                0
                        )
                )
            }
            if (typedArray.hasValue(R.styleable.CalendarView_abbreviationsLabelColor)) {
                setAbbreviationsLabelColor(
                        typedArray.getColor(
                                R.styleable.CalendarView_abbreviationsLabelColor,
                                0
                        )
                )
            }
            if (typedArray.hasValue(R.styleable.CalendarView_anotherMonthsDayLabelColor)) {
                setAnotherMonthsDayLabelColor(
                        typedArray.getColor(
                                R.styleable.CalendarView_anotherMonthsDayLabelColor,
                                0
                        )
                )
            }
            // getResourceId is used because the attribute refers to a style, not a literal value.
            if (typedArray.hasValue(R.styleable.CalendarView_dateTextAppearance)) {
                setDateTextAppearance(
                        typedArray.getResourceId(
                                R.styleable.CalendarView_dateTextAppearance,
                                0
                        )
                )
            }
            if (typedArray.hasValue(R.styleable.CalendarView_dayLabelColor)) {
                setDayLabelColor(typedArray.getColor(R.styleable.CalendarView_dayLabelColor, 0))
            }
            // The fallback is the first weekday of the default Calendar instance, although
            // hasValue already guarantees a value.
            if (typedArray.hasValue(R.styleable.CalendarView_firstDayOfWeek)) {
                setFirstDayOfWeek(
                        typedArray.getInt(
                                R.styleable.CalendarView_firstDayOfWeek,
                                getMidnightCalendarInstance().firstDayOfWeek
                        )
                )
            }
            // Parsed through updateMaxDate, so the month count is measured from this instance's
            // firstPageCalendarDate.
            if (typedArray.hasValue(R.styleable.CalendarView_maxDate)) {
                setMaxDate(typedArray.getString(R.styleable.CalendarView_maxDate))
            }
            // Routed through updateSelectionColor, which skips null; the colour read here is never
            // null.
            if (typedArray.hasValue(R.styleable.CalendarView_selectionColor)) {
                setSelectionColor(
                    typedArray.getColor(
                        R.styleable.CalendarView_selectionColor,
                        0
                    )
                )
            }
            if (typedArray.hasValue(R.styleable.CalendarView_selectionLabelColor)) {
                setSelectionLabelColor(
                        typedArray.getColor(
                                R.styleable.CalendarView_selectionLabelColor,
                                0
                        )
                )
            }
            if (typedArray.hasValue(R.styleable.CalendarView_todaySelectionColor)) {
                setTodaySelectionColor(
                        typedArray.getColor(
                                R.styleable.CalendarView_todaySelectionColor,
                                0
                        )
                )
            }
            if (typedArray.hasValue(R.styleable.CalendarView_todaySelectionLabelColor)) {
                setTodaySelectionLabelColor(
                        typedArray.getColor(
                                R.styleable.CalendarView_todaySelectionLabelColor,
                                0
                        )
                )
            }
            if (typedArray.hasValue(R.styleable.CalendarView_weekDayTextAppearance)) {
                setWeekDayTextAppearance(
                        typedArray.getResourceId(
                                R.styleable.CalendarView_weekDayTextAppearance,
                                0
                        )
                )
            }
        }

        private fun setAbbreviationsBarColor(@ColorInt abbreviationsBarColor: Int): T = `this`.apply {
            properties.abbreviationsBarColor = abbreviationsBarColor
        }

        private fun setAbbreviationsLabelColor(@ColorInt abbreviationsLabelColor: Int): T = `this`.apply {
            properties.abbreviationsLabelColor = abbreviationsLabelColor
        }

        private fun setAnotherMonthsDayLabelColor(@ColorInt anotherMonthsDayLabelColor: Int): T = `this`.apply {
            properties.anotherMonthsDayLabelColor = anotherMonthsDayLabelColor
        }

        private fun setDateTextAppearance(@StyleRes dateTextAppearance: Int): T = `this`.apply {
            properties.dateTextAppearance = dateTextAppearance
        }

        private fun setDayLabelColor(@ColorInt dayLabelColor: Int): T = `this`.apply {
            properties.dayLabelColor = dayLabelColor
        }

        private fun setFirstDayOfWeek(firstDayOfWeek: Int): T = `this`.apply {
            properties.firstDayOfWeek = firstDayOfWeek
        }

        /**
         * Delegates to updateMaxDate instead of assigning a field, because the string must be
         * converted into a month count.
         */
        private fun setMaxDate(maxDate: String?) = `this`.apply {
            properties.updateMaxDate(maxDate)
        }

        private fun setSelectionColor(selectionColor: Int) = `this`.apply {
            properties.updateSelectionColor(selectionColor)
        }

        private fun setSelectionLabelColor(@ColorInt selectionLabelColor: Int): T = `this`.apply {
            properties.selectionLabelColor = selectionLabelColor
        }

        private fun setTodaySelectionColor(@ColorInt todaySelectionColor: Int): T = `this`.apply {
            properties.todaySelectionColor = todaySelectionColor
        }

        private fun setTodaySelectionLabelColor(@ColorInt todaySelectionLabelColor: Int): T = `this`.apply {
            properties.todaySelectionLabelColor = todaySelectionLabelColor
        }

        private fun setWeekDayTextAppearance(@StyleRes weekDayTextAppearance: Int): T = `this`.apply {
            properties.weekDayTextAppearance = weekDayTextAppearance
        }

        /**
         * Returns the same instance the builder keeps mutating, not a copy. Setters called after
         * build() therefore change the built object.
         */
        fun build(): CalendarProperties = properties
    }

    class DefaultPropertiesBuilder : Builder<DefaultPropertiesBuilder>() {

        /**
         * Supplies the concrete builder type for the self-typed setters.
         */
        override val `this`: DefaultPropertiesBuilder
            get() = this

    }

    companion object {
        /**
         * Default month count, used when no maxDate attribute or update is applied.
         */
        private const val MAX_CALENDAR_SIZE = 6
    }
}
