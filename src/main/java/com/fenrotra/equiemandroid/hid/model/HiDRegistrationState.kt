/*
 * Immutable snapshot of a HID registration attempt; the defaults describe an idle state with no
 * error.
 */
package com.fenrotra.equiemandroid.hid.model

import com.selbevia.origo.api.OrigoMobileKeysException

data class HiDRegistrationState(
    val error: OrigoMobileKeysException? = null,
    val loading: Boolean = false,
    val registrationInProcess: Boolean = false,
    val registrationCompleted: Boolean = false
)
