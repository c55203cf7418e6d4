/*
 * Calls the orderStatusToString extension on a plain TextView and reads back the text it sets: a
 * "NEW" pickup order shows its description and a "READY" one shows empty text. Reusing one view
 * also shows that the second call replaces the earlier text rather than leaving it.
 */
package com.fenrotra.equiemandroid.module.presentation.binding

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextViewBindingAdapterTest {

    @Test
    fun orderStatusShowsItsDescriptionAndAStatusWithoutOneShowsNone() {
        val view = TextView(ApplicationProvider.getApplicationContext())
        view.orderStatusToString(isDelivery = false, status = "NEW", displayAddress = "")
        assertEquals("Your order has been placed.", view.text.toString())

        view.orderStatusToString(isDelivery = false, status = "READY", displayAddress = "")
        assertEquals("", view.text.toString())
    }
}
