/*
 * Starts two Coroutines.ioThenMain jobs, one returning a value and one throwing, and pumps the
 * main looper until both callbacks have run. The assertion checks that the value reached its
 * callback on the main looper and that the exception reached the error callback instead of the
 * success one.
 */
package com.fenrotra.equiemandroid.module.utils

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class CoroutinesTest {

    /**
     * Robolectric's main looper runs posted work only when idled, so this idles it every 10 ms
     * until done holds or about 5 seconds pass; it does not fail on timeout, the assertion
     * afterwards does.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun resultGoesToCallbackAndFailureToErrorOnTheMainThread() {
        val seen = mutableListOf<String>()
        Coroutines.ioThenMain({ "data" }) { seen += "$it on main: ${Looper.myLooper() == Looper.getMainLooper()}" }
        Coroutines.ioThenMain({ throw IOException("offline") }, { seen += "error ${it.message}" }) { seen += "no" }
        idleUntil { seen.size == 2 }

        // Compared as sets because the two jobs may finish in either order.
        assertEquals(setOf("data on main: true", "error offline"), seen.toSet())
    }
}
