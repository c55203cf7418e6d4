package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

/**
 * The types of destination
 */
enum class DestinationType(override val rawValue: String) : EnumValue {
  IRIS("IRIS"),
  PORTAL("PORTAL"),
  VMS("VMS"),
  /**
   * A value the server can send. It is distinct from UNKNOWN__, which is only the fallback for
   * unlisted strings.
   */
  UNKNOWN("UNKNOWN"),
  AUTH_API("AUTH_API"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): DestinationType {
      return values().find {  it.rawValue == rawValue  } ?: UNKNOWN__
    }
  }
}
