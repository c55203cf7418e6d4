/*
 * Checks each visibility binding adapter, one case per line, by the visibility a new View has
 * after the call. setVisibleOrGone(false) and inVisibleOrGone with keepSpace false give GONE,
 * while setVisible(false) and inVisibleOrGone with keepSpace true give INVISIBLE. setGone and
 * setInvisible hide the view when passed true.
 */
package com.fenrotra.equiemandroid.module.presentation.binding

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewVisibilityBindingAdapterTest {

    /**
     * Each case gets its own new View, so no earlier call's visibility carries over into the next
     * assertion.
     */
    private fun visibilityAfter(set: View.() -> Unit) =
        View(ApplicationProvider.getApplicationContext()).apply(set).visibility

    @Test
    fun eachAdapterHidesTheWayItsNameSays() {
        assertEquals(View.VISIBLE, visibilityAfter { setVisibleOrGone(true) })
        assertEquals(View.GONE, visibilityAfter { setVisibleOrGone(false) })
        assertEquals(View.INVISIBLE, visibilityAfter { setVisible(false) })
        assertEquals(View.GONE, visibilityAfter { setGone(true) })
        assertEquals(View.VISIBLE, visibilityAfter { setGone(false) })
        assertEquals(View.INVISIBLE, visibilityAfter { setInvisible(true) })
        assertEquals(View.VISIBLE, visibilityAfter { inVisibleOrGone(hide = false, keepSpace = true) })
        assertEquals(View.INVISIBLE, visibilityAfter { inVisibleOrGone(hide = true, keepSpace = true) })
        assertEquals(View.GONE, visibilityAfter { inVisibleOrGone(hide = true, keepSpace = false) })
    }
}
