/*
 * Maps the registration-type strings exchanged with the GraphQL gateway to enum constants, so
 * unrecognised values can still be decoded.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

enum class RegistrationType(override val rawValue: String) : EnumValue {
    COMMERCIAL("COMMERCIAL"),
    RESIDENTIAL("RESIDENTIAL"),
    VISITOR("VISITOR"),
    /**
     * Fallback for raw values that match no other entry.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans every constant for an exact, case-sensitive rawValue match; "commercial" finds
         * nothing and yields UNKNOWN__, whereas valueOf would throw.
         */
        fun safeValueOf(rawValue: String): RegistrationType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
