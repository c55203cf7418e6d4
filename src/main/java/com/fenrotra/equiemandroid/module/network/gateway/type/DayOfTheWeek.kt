/*
 * Maps weekday names from the server onto enum constants in Sunday-first order, with UNKNOWN__ for
 * unrecognised input.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

enum class DayOfTheWeek(override val rawValue: String) : EnumValue {
  SUNDAY("SUNDAY"),
  MONDAY("MONDAY"),
  TUESDAY("TUESDAY"),
  WEDNESDAY("WEDNESDAY"),
  THURSDAY("THURSDAY"),
  FRIDAY("FRIDAY"),
  SATURDAY("SATURDAY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A match needs the exact upper-case name, so "Monday" or "MON" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DayOfTheWeek = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
