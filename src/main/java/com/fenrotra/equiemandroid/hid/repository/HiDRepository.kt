/*
 * Declares the HiD contract: an observable Resource status, NFC and Bluetooth support and
 * enablement flags, required permission names, and registration and endpoint hooks.
 */
package com.fenrotra.equiemandroid.hid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.hid.model.HiDStatusModel
import com.fenrotra.equiemandroid.module.utils.Resource

interface HiDRepository {
    val status: LiveData<Resource<HiDStatusModel>>

    val supportsNfc: Boolean
    val supportsBle: Boolean
    val nfcEnabled: Boolean
    val bleEnabled: Boolean

    val blePermissions: List<String>
    val foregroundLocationPermissions: List<String>
    val backgroundLocationPermission: String

    /**
     * HidRegistrationImpl calls this once the endpoint update that follows a successful setup
     * completes.
     */
    fun onRegistrationCompleted()

    fun updateEndpoint()
}
