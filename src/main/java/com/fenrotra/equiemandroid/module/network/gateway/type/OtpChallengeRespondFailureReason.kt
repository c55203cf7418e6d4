/*
 * Names the reasons an OTP response was refused; safeValueOf matches raw strings exactly, so a
 * casing difference also falls to UNKNOWN__ rather than UNKNOWN.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

enum class OtpChallengeRespondFailureReason(override val rawValue: String) : EnumValue {
  EXPIRED("EXPIRED"),
  INVALID_OTP("INVALID_OTP"),
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): OtpChallengeRespondFailureReason {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
