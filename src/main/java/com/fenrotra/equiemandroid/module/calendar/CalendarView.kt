package com.fenrotra.equiemandroid.module.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.fenrotra.equiemandroid.module.calendar.adapter.CalendarPageAdapter
import com.fenrotra.equiemandroid.module.calendar.databinding.CalendarViewBinding
import java.util.Calendar
import java.util.Date

/**
 * This class represents customizable Calendar which provides similar functionalities to Material [DatePicker][android.widget.DatePicker].
 */
class CalendarView : LinearLayout {

    /**
     * Get the properties of the [CalendarView]
     */
    lateinit var properties: CalendarProperties
        private set

    /**
     * Store the calendar view listener to listen to pager change and day selection events.
     */
    var calendarViewlistener: CalendarViewListener? = null

    fun setOnCalendarViewListener(l: CalendarViewListener?) {
        calendarViewlistener = l
    }

    private val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {
            // Cloned because add() mutates in place. Adding to the shared date would shift every
            // later page. Position 2 gives the month two after the first page.
            var calendar = properties.firstPageCalendarDate.clone() as Calendar
            calendar.add(Calendar.MONTH, position)
            calendarViewlistener?.run {
                onPageSelected(calendar)
                currentPage = position
            }
        }

        override fun onPageScrollStateChanged(state: Int) {/* NO-OP */
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {/* NO-OP */
        }
    }

    /**
     * Store the current page of the Calendar. This variable will hold value for the last selected page of the ViewPagerCalendarView
     */
    private var currentPage = 0

    /**
     * Store the view pager adapter to use it for later notification for the pageviews
     */
    private lateinit var pageAdapter: CalendarPageAdapter

    private lateinit var binding: CalendarViewBinding

    /**
     * Showing the view re-sends onPageSelected for the remembered page, so the listener gets the
     * current month again. This runs before the super call.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            onPageChangeListener.onPageSelected(currentPage)
        }
        super.setVisibility(visibility)
    }

    /**
     * initControl must run before initCalendar, because the adapter needs both properties and
     * binding.
     */
    constructor(context: Context) : super(context) {
        initControl(context, null)
        initCalendar()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initControl(context, attrs)
        initCalendar()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initControl(context, attrs)
        initCalendar()
    }

    /**
     * Update the properties according to the [maxDate] in Date format MM/dd/yyyy and notify the changes to the adapter
     */
    fun updateMaxDate(maxDate: String?) {
        properties.updateMaxDate(maxDate)
        // Needed because the adapter reads the changed page count from the shared properties.
        pageAdapter.notifyDataSetChanged() // re-populates the current pages

    }

    /**
     * Update the properties according to the [eventDays] and notify the changes to the adapter
     */
    fun updateEventDays(eventDays: List<Date>) {
        properties.updateEventDays(eventDays)
        pageAdapter.notifyDataSetChanged()

    }

    private fun initControl(context: Context, attrs: AttributeSet?) {
        // Inflated without attaching, then added explicitly as the single child.
        binding = CalendarViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        // recycle() sits in finally so the TypedArray is released even if parsing maxDate throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CalendarView, 0, 0).run {
            try {
                properties = CalendarProperties.DefaultPropertiesBuilder()
                        .consumeAttributes(this)
                        .build()
                // The bar is themed only here. Later property changes do not reach the labels.
                themeAbbreviationsBar()
            } finally {
                recycle()
            }
        }

    }

    private fun initCalendar() {
        // The lambda reads the listener field at click time, so a listener set after construction
        // still receives day clicks.
        pageAdapter = CalendarPageAdapter(context, properties) {
            calendarViewlistener?.onDayClicked(it)
        }
        binding.calendarViewPager.adapter = pageAdapter
        binding.calendarViewPager.addOnPageChangeListener(onPageChangeListener)
        binding.calendarViewPager.currentItem = currentPage
    }

    private fun themeAbbreviationsBar() {
        binding.abbreviationsBar.run {
            setBackgroundColor(properties.abbreviationsBarColor)
            arrayListOf(
                    binding.mondayLabel,
                    binding.tuesdayLabel,
                    binding.wednesdayLabel,
                    binding.thursdayLabel,
                    binding.fridayLabel,
                    binding.saturdayLabel,
                    binding.sundayLabel
            ).let { abbr ->
                this@CalendarView.context.resources.getStringArray(R.array.calendar_day_abbreviations_array).let { namings ->
                    (0 until abbr.size).forEach {
                        // The label views are slots, not fixed days. Slot 0 shows entry
                        // firstDayOfWeek - 1, wrapping after 7. With MONDAY (2), the slots show
                        // entries 1 to 6, then entry 0.
                        abbr[it].text = namings[(it + properties.firstDayOfWeek - 1) % CalendarGridView.DAYS_IN_WEEK]

                        abbr[it].setTextColor(properties.abbreviationsLabelColor)
                        abbr[it].setTextAppearance(properties.weekDayTextAppearance)
                    }
                }
            }
        }
    }
}
