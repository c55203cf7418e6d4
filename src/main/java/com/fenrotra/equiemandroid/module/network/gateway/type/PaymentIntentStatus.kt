package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

/**
 * The state of a payment gateway's payment intent
 */
enum class PaymentIntentStatus(override val rawValue: String) : EnumValue {
  REQUIRES_PAYMENT_METHOD("REQUIRES_PAYMENT_METHOD"),

  REQUIRES_CONFIRMATION("REQUIRES_CONFIRMATION"),

  REQUIRES_ACTION("REQUIRES_ACTION"),

  PROCESSING("PROCESSING"),

  REQUIRES_CAPTURE("REQUIRES_CAPTURE"),

  CANCELED("CANCELED"),

  SUCCEEDED("SUCCEEDED"),

  /**
   * May be returned from the server if the value is unknown in this version of the Apollo client.
   *  DO NOT use this value in your queries as it may lead to unexpected results.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentIntentStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
