/*
 * Contract for access passes: reading the access profile and requesting access from three
 * providers. Only the last provider takes a credential name, and each request answers with a
 * string.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteeProfile
import com.fenrotra.equiemandroid.module.network.ApiResponse

interface AccessPassService {
    fun fetchViciniteeProfile(): LiveData<ApiResponse<ViciniteeProfile>>
    fun requestGallagherAccess(): LiveData<ApiResponse<String>>
    fun requestSwiftConnectAccess(): LiveData<ApiResponse<String>>
    fun requestOpenpathAccess(credentialName: String): LiveData<ApiResponse<String>>
}

