/*
 * Success callback for the password change that converts the ChangePassword payload into a Boolean
 * ApiResponse held in the shared LiveData.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.syndicate.ChangePasswordMutation

private class ChangePasswordOnSuccess(
    private val result: MutableLiveData<ApiResponse<Boolean>>
) : (ChangePasswordMutation.ChangePassword?) -> Unit {
    override fun invoke(password: ChangePasswordMutation.ChangePassword?) {
        // A missing payload yields ApiEmptyResponse rather than false, so observers can tell "no
        // answer" from an explicit false.
        result.value = password?.let { ApiResponse.create(it.success) } ?: ApiEmptyResponse()
    }
}
