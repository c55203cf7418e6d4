/*
 * Publishes the avatar save result: a true or false flag is wrapped via ApiResponse.create, and a
 * null flag becomes an ApiEmptyResponse.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse

internal class SaveOwnAvatarOnSuccess internal constructor(private val result: MutableLiveData<ApiResponse<Boolean>>) : (Boolean?) -> Unit {
    override operator fun invoke(success: Boolean?) {
        result.value = success?.let { ApiResponse.create(it) } ?: ApiEmptyResponse()
    }
}
