/*
 * Maps card brand names from the server onto enum constants, falling back on UNKNOWN__ for strings
 * it does not list.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

enum class CardBrand(override val rawValue: String) : EnumValue {
  AMERICAN_EXPRESS("AMERICAN_EXPRESS"),
  DINERS_CLUB("DINERS_CLUB"),
  DISCOVER("DISCOVER"),
  JCB("JCB"),
  MASTERCARD("MASTERCARD"),
  UNIONPAY("UNIONPAY"),
  VISA("VISA"),
  /**
   * safeValueOf returns UNKNOWN only for the exact input "UNKNOWN"; any other unlisted string
   * returns UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CardBrand = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
