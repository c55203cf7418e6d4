/*
 * Maps lowercase pass method strings from the server onto enum constants.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

enum class AccessPassMethod(override val rawValue: String) : EnumValue {
  BLE("ble"),
  NFC("nfc"),
  /**
   * UNKNOWN matches only the literal string "unknown"; unmatched input such as "BLE" gets
   * UNKNOWN__ from safeValueOf instead.
   */
  UNKNOWN("unknown"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AccessPassMethod = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
