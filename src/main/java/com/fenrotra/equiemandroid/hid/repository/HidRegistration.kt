package com.fenrotra.equiemandroid.hid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.hid.model.HiDRegistrationState

/**
 * Registers this device as a HiD mobile key endpoint from an invitation code.
 */
interface HidRegistration {
    val status: LiveData<HiDRegistrationState>

    fun register(invitationCode: String)
}
