/*
 * Maps content type names from the server onto the three post kinds, falling back on UNKNOWN__.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

enum class ContentType(override val rawValue: String) : EnumValue {
  NEWS_POST("NEWS_POST"),
  EVENT_POST("EVENT_POST"),
  COMMUNITY_POST("COMMUNITY_POST"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * An unlisted value such as "VIDEO_POST" returns UNKNOWN__, so callers must handle that case.
     */
    fun safeValueOf(rawValue: String): ContentType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
