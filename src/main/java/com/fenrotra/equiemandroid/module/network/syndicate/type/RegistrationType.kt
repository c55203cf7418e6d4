/*
 * Lists the GraphQL RegistrationType enum, with each constant carrying its schema string as
 * rawValue.
 */
package com.fenrotra.equiemandroid.module.network.syndicate.type

import com.apollographql.apollo.api.EnumValue

enum class RegistrationType(
  override val rawValue: String
) : EnumValue {

  COMMERCIAL("COMMERCIAL"),
  RESIDENTIAL("RESIDENTIAL"),
  VISITOR("VISITOR"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * An exact, case-sensitive match on rawValue. An empty string or any unlisted value returns
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): RegistrationType = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
