/*
 * Maps lowercase pass system names from the server onto enum constants.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

enum class AccessPassSystem(override val rawValue: String) : EnumValue {
  HID("hid"),
  VICINITEE("vicinitee"),
  OPENPATH("openpath"),
  GALLAGHER("gallagher"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The lookup needs an exact match, so "OPENPATH" or " openpath" fall back to UNKNOWN__ rather
     * than failing.
     */
    fun safeValueOf(rawValue: String): AccessPassSystem = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
