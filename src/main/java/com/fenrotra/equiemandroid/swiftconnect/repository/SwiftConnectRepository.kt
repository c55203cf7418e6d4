/*
 * Declares the SwiftConnect contract: checks of NFC and BLE support and state, the permission
 * strings to request, a live status stream, and calls to provision, update and tear down.
 */
package com.fenrotra.equiemandroid.swiftconnect.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.swiftconnect.model.SwiftConnectStatusModel

interface SwiftConnectRepository {
    val nfcEnabled: Boolean
    val bleEnabled: Boolean
    val supportsNfc: Boolean
    val foregroundLocationPermissions: List<String>
    val backgroundLocationPermission: String
    val blePermissions: List<String>
    val supportsBle: Boolean
    val status: LiveData<Resource<SwiftConnectStatusModel>>

    fun updateEndpoint()
    /**
     * The callback reports success as a Boolean and can also carry a RuntimeException.
     */
    fun provision(token: String, callback: (Boolean, RuntimeException?) -> Unit)
    fun tearDown()
}
