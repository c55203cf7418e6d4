package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

/**
 * The types of deal
 */
enum class DealType(override val rawValue: String) : EnumValue {
  /**
   * A deal that has no redeemable value
   */
  NON_REDEEMABLE("NON_REDEEMABLE"),
  /**
   * A deal that has a redeemable value
   */
  REDEEMABLE("REDEEMABLE"),
  /**
   * A deal that is an affiliate link
   */
  AFFILIATE_LINK("AFFILIATE_LINK"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matches rawValue exactly, case included. Any string not listed here yields UNKNOWN__ instead
     * of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): DealType {
      return values().find {  it.rawValue == rawValue  } ?: UNKNOWN__
    }
  }
}
