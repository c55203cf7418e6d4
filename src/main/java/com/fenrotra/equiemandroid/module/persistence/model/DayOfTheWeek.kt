/*
 * Seven weekday constants, SUNDAY first, so SUNDAY has ordinal 0.
 */
package com.fenrotra.equiemandroid.module.persistence.model

enum class DayOfTheWeek {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
}
