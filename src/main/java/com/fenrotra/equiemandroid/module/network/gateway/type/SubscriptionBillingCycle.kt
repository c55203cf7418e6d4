package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

/**
 * Billing cycles of a subscription
 */
enum class SubscriptionBillingCycle(override val rawValue: String) : EnumValue {
  WEEKLY("WEEKLY"),

  MONTHLY("MONTHLY"),

  /**
   * May be returned from the server if the value is unknown in this version of the Apollo client.
   *  DO NOT use this value in your queries as it may lead to unexpected results.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Looks up by exact, case-sensitive rawValue; any unmatched string returns UNKNOWN__ instead
     * of throwing like valueOf.
     */
    fun safeValueOf(rawValue: String): SubscriptionBillingCycle = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
