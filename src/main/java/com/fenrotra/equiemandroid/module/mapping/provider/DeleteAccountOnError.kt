/*
 * Error callback for account deletion. The exception, wrapped by ApiResponse.create, becomes the
 * LiveData's new value, which requires the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse

private class DeleteAccountOnError(
    private val result: MutableLiveData<ApiResponse<Boolean>>
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        result.value = ApiResponse.create(error)
    }
}
