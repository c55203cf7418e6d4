/*
 * Turns a nullable one-based lane code into a LaneType, falling back to NONE.
 */
package com.fenrotra.equiemandroid.beltelor.model

enum class LaneType(
) {
    ENTRY,
    EXIT,
    PED_DOOR,
    NESTED_ENTRY,
    NESTED_EXIT,
    NESTED_SOFT,
    ROLLER_DOOR,
    NONE;

    companion object {
        fun fromInt(value: Int?): LaneType {
            if (value != null) {
                // Codes are one-based: 1 gives ENTRY, while 0 or 9 match no entry and give NONE.
                return values().firstOrNull { it.ordinal == value - 1 } ?: NONE
            }
            return NONE
        }
    }

}
