package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

/**
 * Types of feedback formats
 */
enum class FeedbackFormat(override val rawValue: String) : EnumValue {
  /**
   * Net promoter score (NPS)
   */
  NPS("NPS"),
  /**
   * Smileys instead of numbers
   */
  FACE("FACE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive match on rawValue. An unrecognised format falls back to UNKNOWN__
     * instead of failing the parse.
     */
    fun safeValueOf(rawValue: String): FeedbackFormat {
      return values().find {  it.rawValue == rawValue  } ?: UNKNOWN__
    }
  }
}
