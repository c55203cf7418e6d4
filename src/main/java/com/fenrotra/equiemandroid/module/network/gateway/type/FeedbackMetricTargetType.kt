package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

/**
 * Types of metric targets
 */
enum class FeedbackMetricTargetType(override val rawValue: String) : EnumValue {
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
     * Uses the same raw strings as FeedbackFormat, but the types are distinct, so converting
     * between them must go through rawValue.
     */
    fun safeValueOf(rawValue: String): FeedbackMetricTargetType {
      return values().find {  it.rawValue == rawValue  } ?: UNKNOWN__
    }
  }
}
