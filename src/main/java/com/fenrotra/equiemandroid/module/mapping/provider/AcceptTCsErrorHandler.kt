/*
 * Reports a failed accept-terms call by wrapping the exception with ApiResponse.create and setting
 * it on the LiveData, which must happen on the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse

private class AcceptTCsErrorHandler(val result: MutableLiveData<ApiResponse<Boolean?>>) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        result.value = ApiResponse.create(e)
    }
}
