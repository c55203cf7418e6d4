/*
 * Sends a message with an exception through OrigoLogger's trace, debug and warn, each with and
 * without a Marker, and reads what ShadowLog captured under the tag "Keys". Each call must log
 * exactly once, at VERBOSE, DEBUG or WARN in call order, so the marker overloads log at the same
 * levels as the plain ones.
 */
package com.selbevia.origo.api.logger

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.slf4j.helpers.BasicMarkerFactory

@RunWith(RobolectricTestRunner::class)
class OrigoLoggerTest {

    @Test
    fun aMessageWithAnExceptionIsWrittenAtItsOwnLevel() {
        ShadowLog.setLoggable("OrigoSdk", Log.DEBUG)
        val logger = OrigoLogger("Keys")
        val marker = BasicMarkerFactory().getMarker("reader")
        val failure = IllegalStateException("reader lost")

        logger.trace("trace", failure)
        logger.debug("debug", failure)
        logger.warn("warn", failure)
        logger.trace(marker, "trace", failure)
        logger.debug(marker, "debug", failure)
        logger.warn(marker, "warn", failure)

        // levels + levels is six entries: VERBOSE, DEBUG, WARN for the plain calls, then the same
        // three for the marker calls.
        val levels = listOf(Log.VERBOSE, Log.DEBUG, Log.WARN)
        assertEquals(levels + levels, ShadowLog.getLogsForTag("Keys").map { it.type })
    }
}
