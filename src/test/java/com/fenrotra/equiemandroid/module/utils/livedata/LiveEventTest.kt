/*
 * Checks that LiveEvent hands its content out once through contentIfNotHandled, returns null on a
 * later read, and still gives it through peekContent.
 */
package com.fenrotra.equiemandroid.module.utils.livedata

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LiveEventTest {

    @Test
    fun contentIsHandedOutOnceButCanAlwaysBePeeked() {
        val event = LiveEvent("saved")

        assertEquals("saved", event.contentIfNotHandled)
        assertNull(event.contentIfNotHandled)
        assertEquals("saved", event.peekContent())
    }
}
