/*
 * Decodes the gateway's step-progress strings into enum constants, with UNKNOWN__ absorbing any
 * value the client does not recognise.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

enum class StepStatus(override val rawValue: String) : EnumValue {
    PENDING("PENDING"),
    IN_PROGRESS("IN_PROGRESS"),
    COMPLETED("COMPLETED"),
    /**
     * Fallback for raw values that match no other entry.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matching on rawValue is exact, so "in_progress", or any other unlisted string, maps to
         * UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): StepStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
