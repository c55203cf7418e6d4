/*
 * Maps access control system names from the server onto enum constants, with a fallback for
 * unrecognised values.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

enum class AccessControlSystem(override val rawValue: String) : EnumValue {
  HID("HID"),
  VICINITEE("VICINITEE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching on rawValue is case-sensitive, so an unmatched string such as "hid" yields
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): AccessControlSystem = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
