package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

/**
 * The type of delivery a Pos uses
 */
enum class DeliveryType(override val rawValue: String) : EnumValue {
  /**
   * Customers need to pickup their order
   */
  PICKUP("PICKUP"),
  /**
   * Order will be delivered to the customer
   */
  DELIVERY("DELIVERY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Server strings other than PICKUP or DELIVERY become UNKNOWN__, so callers must handle that
     * constant too.
     */
    fun safeValueOf(rawValue: String): DeliveryType {
      return values().find {  it.rawValue == rawValue  } ?: UNKNOWN__
    }
  }
}
