/*
 * Lists the GraphQL DestinationType enum, with each constant carrying its schema string as
 * rawValue.
 */
package com.fenrotra.equiemandroid.module.network.syndicate.type

import com.apollographql.apollo.api.EnumValue

enum class DestinationType(
  override val rawValue: String
) : EnumValue {

  IRIS("IRIS"),
  PORTAL("PORTAL"),
  VMS("VMS"),
  /**
   * UNKNOWN is an ordinary schema value, distinct from UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A linear, case-sensitive match on rawValue. For example, "iris" finds nothing and returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DestinationType = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
