/*
 * Success callback for account deletion that turns the deactivation result into a Boolean
 * ApiResponse. A failed deactivation is mapped to a DeleteAccountException carrying its reason.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.syndicate.DeleteAccountMutation
import com.fenrotra.equiemandroid.module.utils.exceptions.DeleteAccountException

private class DeleteAccountOnSuccess(
    private val result: MutableLiveData<ApiResponse<Boolean>>
) : (DeleteAccountMutation.DeactivateOwnUser?) -> Unit {
    override fun invoke(user: DeleteAccountMutation.DeactivateOwnUser?) {
        // Success is checked before failure, so success wins if both variants are present. A null
        // user, or neither variant, gives ApiEmptyResponse.
        result.value = user?.let { deactivatedUser ->
            when {
                deactivatedUser.asSuccessfulDeactivateUserResponse != null ->
                    ApiResponse.create(deactivatedUser.asSuccessfulDeactivateUserResponse!!.success)
                deactivatedUser.asFailedDeactivateUserResponse != null ->
                    ApiResponse.create(DeleteAccountException(deactivatedUser.asFailedDeactivateUserResponse!!.reason))
                else -> ApiEmptyResponse()
            }
        } ?: ApiEmptyResponse()
    }
}
