package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

/**
 * How a product's modifier is chosen
 */
enum class ModType(override val rawValue: String) : EnumValue {
  FREE_TEXT("FREE_TEXT"),

  SINGLE_CHOICE("SINGLE_CHOICE"),

  MULTI_CHOICE("MULTI_CHOICE"),

  /**
   * May be returned from the server if the value is unknown in this version of the Apollo client.
   *  DO NOT use this value in your queries as it may lead to unexpected results.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ModType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
