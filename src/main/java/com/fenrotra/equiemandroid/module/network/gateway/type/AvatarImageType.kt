/*
 * Lists the image formats an avatar upload can declare, with UNKNOWN__ for unrecognised values.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.EnumValue

enum class AvatarImageType(override val rawValue: String) : EnumValue {
  PNG("PNG"),
  JPEG("JPEG"),
  GIF("GIF"),
  ICO("ICO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A linear scan over values(): "jpg" or "png" return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AvatarImageType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
