/*
 * Error callback for creating an avatar upload URL. It replaces the LiveData value with the
 * exception wrapped by ApiResponse.create, which requires the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.model.CreateAvatarResult
import com.fenrotra.equiemandroid.module.network.ApiResponse

private class CreateAvatarUploadUrlOnError(
    private val result: MutableLiveData<ApiResponse<CreateAvatarResult?>>
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        result.value = ApiResponse.create(error)
    }
}
