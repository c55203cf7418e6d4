/*
 * Clicks the increment and decrement buttons of a QuantitySelector past its limits and checks that
 * the quantity stays clamped and that the listener hears only real changes. With min 1, max 3 and
 * start 2, three increments give 3 and then two ignored clicks; four decrements give 2, then 1,
 * then two ignored clicks.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.binding.setMinMaxValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuantitySelectorTest {

    @Test
    fun taps_stayWithinMinAndMax() {
        val selector = QuantitySelector(ApplicationProvider.getApplicationContext())
        val reported = mutableListOf<Int>()
        selector.setOnQuantityChangeListener(object : QuantitySelector.OnQuantityChangeListener {
            override fun onQuantityChanged(quantity: Int) {
                reported += quantity
            }
        })
        // Called after the listener is set, yet it adds nothing to reported, as the final list
        // shows.
        selector.setMinMaxValue(min = 1, max = 3, quantity = 2)

        repeat(3) { selector.findViewById<ImageView>(R.id.incrementButton)!!.performClick() }
        assertEquals(3, selector.getQuantity())
        repeat(4) { selector.findViewById<ImageView>(R.id.decrementButton)!!.performClick() }
        assertEquals(1, selector.getQuantity())

        // The count text must follow the clamped quantity, not the number of clicks.
        assertEquals("1", selector.findViewById<TextView>(R.id.countTextView)!!.text)
        // Exactly three changes: the setup call and every click beyond a limit report nothing.
        assertEquals(listOf(3, 2, 1), reported)
    }
}
