package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

/**
 * Name of a tab that users can navigate to in the app
 */
enum class TabName(override val rawValue: String) : EnumValue {
  BUILDING_INFO("BUILDING_INFO"),

  EVENT("EVENT"),

  HOME("HOME"),

  NEWS("NEWS"),

  NEWS_EVENTS("NEWS_EVENTS"),

  PROFILE("PROFILE"),

  STORE("STORE"),

  PASSES("PASSES"),

  /**
   * May be returned from the server if the value is unknown in this version of the Apollo client.
   *  DO NOT use this value in your queries as it may lead to unexpected results.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans values() linearly on every call; a tab name not listed here resolves to UNKNOWN__
     * rather than throwing.
     */
    fun safeValueOf(rawValue: String): TabName = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
