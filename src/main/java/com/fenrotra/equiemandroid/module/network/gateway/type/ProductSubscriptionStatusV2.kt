package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

/**
 * The state of a user's subscription to a product
 */
enum class ProductSubscriptionStatusV2(override val rawValue: String) : EnumValue {
  ACTIVE("ACTIVE"),

  CANCELLED("CANCELLED"),

  /**
   * May be returned from the server if the value is unknown in this version of the Apollo client.
   *  DO NOT use this value in your queries as it may lead to unexpected results.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ProductSubscriptionStatusV2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
