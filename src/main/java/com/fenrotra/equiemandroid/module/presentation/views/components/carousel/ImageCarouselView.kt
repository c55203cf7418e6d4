/*
 * Shows a swipeable strip of images with a dot indicator beneath it. updateCarouselItems installs
 * a new adapter and hides the whole view when the list is empty. For a non-empty list it builds
 * the dots through a TabLayoutMediator. updateThemeColor then colours the dots, so it only reaches
 * the tabs that exist when it is called.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components.carousel

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ImageCarouselView constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private lateinit var viewPager: ViewPager2
    private lateinit var tablayout: TabLayout
    private var mediator: TabLayoutMediator? = null

    init {
        inflate(context, R.layout.carousel_view, this)
        initViewPager()
    }

    private fun initViewPager() {
        viewPager = findViewById(R.id.viewPager)
        tablayout = findViewById(R.id.tabLayout)
    }

    private fun setupCarouselIndicator() {

        // Each update replaces the adapter, so the old mediator is detached first; otherwise two
        // mediators would drive one TabLayout.
        mediator?.detach()
        mediator = null

        // A null adapter counts as 0. With zero or one image there is nothing to page between, so
        // the dots are hidden.
        if (viewPager.adapter?.itemCount ?: 0 <= 1) {
            tablayout.visibility = GONE
            return
        }

        tablayout.visibility = VISIBLE
        mediator = TabLayoutMediator(tablayout, viewPager) { _, _ -> }.also { it.attach() }
        // Disabled tab views ignore taps, so the dots only show the position and the pages change
        // by swiping.
        repeat(tablayout.tabCount) {
            tablayout.getTabAt(it)?.view?.let { view ->
                view.isEnabled = false
            }
        }
    }

    fun updateCarouselItems(imageList: List<String>) {
        val adapter = ImageCarouselViewAdapter(imageList)
        viewPager.adapter = adapter
        setVisibleOrGone(adapter.itemCount != 0)
        if (adapter.itemCount > 0) {
            setupCarouselIndicator()
        }
    }

    fun updateThemeColor(colorSelected: Int, colorDefault: Int) {
        repeat(tablayout.tabCount) {
            tablayout.getTabAt(it)?.view?.background = getIndicatorDrawable(colorSelected, colorDefault)
        }
    }

    private fun getIndicatorDrawable(colorSelected: Int, colorDefault: Int): Drawable {
        val stateListDrawable = StateListDrawable()

        val selectedColor = ContextCompat.getDrawable(context, R.drawable.tab_selected_dot) as GradientDrawable
        selectedColor.setColor(colorSelected)

        val defaultColor = ContextCompat.getDrawable(context, R.drawable.tab_default_dot) as GradientDrawable
        defaultColor.setColor(colorDefault)

        // Order matters here: the wildcard matches every state, so it must come after the selected
        // entry or it would shadow it.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedColor)
        stateListDrawable.addState(StateSet.WILD_CARD, defaultColor)
        return stateListDrawable
    }
}
