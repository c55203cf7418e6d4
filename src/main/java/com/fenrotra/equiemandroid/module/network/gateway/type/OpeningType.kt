package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

/**
 * How a reader was opened
 */
enum class OpeningType(override val rawValue: String) : EnumValue {
  TAP("tap"),

  UNKNOWN("unknown"),

  /**
   * May be returned from the server if the value is unknown in this version of the Apollo client.
   *  DO NOT use this value in your queries as it may lead to unexpected results.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): OpeningType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
