package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

enum class OccurrenceType(override val rawValue: String) : EnumValue {
  SINGLE("SINGLE"),

  RECURRING("RECURRING"),

  /**
   * May be returned from the server if the value is unknown in this version of the Apollo client.
   *  DO NOT use this value in your queries as it may lead to unexpected results.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): OccurrenceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
