/*
 * Applies the result of an accept-terms call to local state and publishes the outcome to the
 * shared LiveData, which must happen on the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse

private class AcceptTCsSuccessHandler(private val result: MutableLiveData<ApiResponse<Boolean?>>, private val provider: UserProfileServiceProvider) : (Boolean?) -> Unit {

    override fun invoke(isAccepted: Boolean?) {
        // Local state changes only when the flag is true and a profile is stored; a false or null
        // flag, or a missing profile, skips both steps.
        isAccepted?.takeIf { it }?.also {
            provider.profileManager.getProfile()?.also { profile ->
                provider.destinationManager.acceptTermsConditionsOnCurrentDestination()
                provider.profileManager.save(profile, true)
            }
        }
        // A true or false flag is wrapped with create, while null becomes ApiEmptyResponse.
        result.value = isAccepted?.let { ApiResponse.create(it) } ?: ApiEmptyResponse()
    }
}
