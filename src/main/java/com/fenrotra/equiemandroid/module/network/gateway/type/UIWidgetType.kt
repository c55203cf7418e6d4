package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

/**
 * UIWidgetType is all of the currently available widgets
 */
enum class UIWidgetType(override val rawValue: String) : EnumValue {
  TRANSPORT("TRANSPORT"),

  FORME("FORME"),

  NEWS("NEWS"),

  EVENTS("EVENTS"),

  FEATURED("FEATURED"),

  POPULAR("POPULAR"),

  BOOKING("BOOKING"),

  REORDER("REORDER"),

  QUICKLINKS("QUICKLINKS"),

  TRENDING("TRENDING"),

  CURATED("CURATED"),

  DISCOUNT("DISCOUNT"),

  FEEDBACK("FEEDBACK"),

  /**
   * May be returned from the server if the value is unknown in this version of the Apollo client.
   *  DO NOT use this value in your queries as it may lead to unexpected results.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Never throws, unlike valueOf. A widget type not listed here, including one that differs only
     * in case, resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UIWidgetType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
