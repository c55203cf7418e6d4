/*
 * Holds the status flags and mobile keys reported for SwiftConnect access.
 */
package com.fenrotra.equiemandroid.swiftconnect.model

import com.fenrotra.equiemandroid.hid.model.HiDStatusOption
import com.fenrotra.equiemandroid.hid.repository.HiDMobileKey
import java.util.EnumSet

data class SwiftConnectStatusModel(
    val status: EnumSet<HiDStatusOption>,
    val credentials: List<HiDMobileKey> = listOf()
) {
    /**
     * This is worked out on each read: one or more credentials means access, and the default empty
     * list means none.
     */
    val hasAccess: Boolean
        get() = credentials.isNotEmpty()
}
