/*
 * Turns the reset-password mutation data into an ApiResponse posted on a LiveData.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.syndicate.SendResetPasswordEmailMutation

/**
 * Implements the function type itself, so an instance can be passed wherever a (Data?) -> Unit
 * callback is expected.
 */
internal class ResetPasswordCallback(
    private val result: MutableLiveData<ApiResponse<Boolean>>
) : (SendResetPasswordEmailMutation.Data?) -> Unit {

    override fun invoke(data: SendResetPasswordEmailMutation.Data?) {
        // Null data or a null sendResetPasswordEmail gives ApiEmptyResponse. Otherwise the success
        // flag is wrapped.
        result.value = data?.sendResetPasswordEmail?.run {
            ApiResponse.create(success)
        } ?: ApiEmptyResponse()
    }
}
