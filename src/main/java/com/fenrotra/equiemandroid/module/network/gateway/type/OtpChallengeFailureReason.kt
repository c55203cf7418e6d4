/*
 * Names the reasons an OTP challenge failed; safeValueOf maps a wire string to its constant, and
 * any unmatched string to UNKNOWN__, which is distinct from the listed UNKNOWN.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

enum class OtpChallengeFailureReason(override val rawValue: String) : EnumValue {
  UNKNOWN("UNKNOWN"),
  EMAIL_VERIFICATION_REQUIRED("EMAIL_VERIFICATION_REQUIRED"),
  EMAIL_FAILURE("EMAIL_FAILURE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): OtpChallengeFailureReason {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
