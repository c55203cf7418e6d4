package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

/**
 * Different feature modules of the application
 */
enum class FeatureModuleType(override val rawValue: String) : EnumValue {
  /**
   * The bookings feature
   */
  BOOKINGS("BOOKINGS"),
  /**
   * The visitors feature
   */
  VISITORS("VISITORS"),
  /**
   * The requests feature
   */
  REQUESTS("REQUESTS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Each call scans every constant. Strings not listed here map to UNKNOWN__ rather than raising
     * an exception.
     */
    fun safeValueOf(rawValue: String): FeatureModuleType {
      return values().find {  it.rawValue == rawValue  } ?: UNKNOWN__
    }
  }
}
