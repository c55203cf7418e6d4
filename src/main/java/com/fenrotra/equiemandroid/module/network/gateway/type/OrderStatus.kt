/*
 * Lists the order states the GraphQL API can return, each paired with its raw wire string.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

enum class OrderStatus(override val rawValue: String) : EnumValue {
  PAYMENT_PENDING("PAYMENT_PENDING"),
  PAYMENT_FAILED("PAYMENT_FAILED"),
  NEW("NEW"),
  REJECTED("REJECTED"),
  IN_PROGRESS("IN_PROGRESS"),
  COMPLETED("COMPLETED"),
  CANCELLED("CANCELLED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Searches every constant for an exact raw-value match, so any unmatched string, including an
     * empty one, gives UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): OrderStatus {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
