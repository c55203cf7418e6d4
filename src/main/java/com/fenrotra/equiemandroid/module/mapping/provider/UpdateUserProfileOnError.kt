/*
 * Posts a failed profile update to the LiveData of UserProfile responses as an ApiResponse built
 * from the exception; it must be invoked on the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile

internal class UpdateUserProfileOnError internal constructor(private val result: MutableLiveData<ApiResponse<UserProfile>>) : (Exception) -> Unit {
    override operator fun invoke(error: Exception) {
        result.value = ApiResponse.create(error)
    }
}
