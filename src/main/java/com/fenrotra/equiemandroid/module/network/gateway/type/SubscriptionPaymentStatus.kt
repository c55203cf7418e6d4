package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

/**
 * SubscriptionPaymentStatus indicates the status of a payment/invoice
 */
enum class SubscriptionPaymentStatus(override val rawValue: String) : EnumValue {
  SUCCESSFUL("SUCCESSFUL"),

  REQUIRES_ACTION("REQUIRES_ACTION"),

  FAILED("FAILED"),

  PAYMENT_PENDING("PAYMENT_PENDING"),

  /**
   * May be returned from the server if the value is unknown in this version of the Apollo client.
   *  DO NOT use this value in your queries as it may lead to unexpected results.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unrecognised or differently cased status strings fall back to UNKNOWN__, so callers must
     * handle it alongside the four known statuses.
     */
    fun safeValueOf(rawValue: String): SubscriptionPaymentStatus = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
