/*
 * Pairs the status flags with the mobile keys held; access is reported whenever at least one key
 * exists.
 */
package com.fenrotra.equiemandroid.hid.model

import com.fenrotra.equiemandroid.hid.repository.HiDMobileKey
import java.util.EnumSet

data class HiDStatusModel(
    val status: EnumSet<HiDStatusOption>,
    val credentials: List<HiDMobileKey> = emptyList()
) {
    val hasAccess: Boolean
        get() = credentials.isNotEmpty()
}
