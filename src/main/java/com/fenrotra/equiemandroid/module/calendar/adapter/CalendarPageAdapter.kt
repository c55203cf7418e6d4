/*
 * For each position, inflates a grid and builds a CalendarDayAdapter for the month that many
 * months after the first page's month. Taps are wired to onDayClick. The page object is the grid
 * view itself: instantiateItem adds it and destroyItem removes it.
 */
package com.fenrotra.equiemandroid.module.calendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.fenrotra.equiemandroid.module.calendar.CalendarGridView
import com.fenrotra.equiemandroid.module.calendar.CalendarProperties
import com.fenrotra.equiemandroid.module.calendar.databinding.CalendarViewGridBinding
import java.util.Calendar

/**
 * One page per month, from the month of [CalendarProperties.firstPageCalendarDate] for
 * [CalendarProperties.maxCalendarMonths] months. notifyDataSetChanged redraws every page, so new
 * event days or colours show at once.
 */
class CalendarPageAdapter(
    private val context: Context,
    private val properties: CalendarProperties,
    private val onDayClick: (Calendar) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = properties.maxCalendarMonths

    override fun isViewFromObject(view: View, page: Any): Boolean = view == page

    /**
     * Marks every page as changed, so ViewPager rebuilds the grids instead of keeping stale ones.
     */
    override fun getItemPosition(page: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val grid: CalendarGridView = CalendarViewGridBinding.inflate(LayoutInflater.from(context), container, false).root
        // Day 1 is set before adding months, so every page starts on the first of its month; for
        // example, 15 March at position 2 gives 1 May.
        val month = (properties.firstPageCalendarDate.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MONTH, position)
        }
        val dayAdapter = CalendarDayAdapter(context, properties, month)
        grid.adapter = dayAdapter
        grid.setOnItemClickListener { _, _, index, _ ->
            dayAdapter.getItem(index)?.takeIf { dayAdapter.isInMonth(it) }?.let(onDayClick)
        }
        container.addView(grid)
        return grid
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
