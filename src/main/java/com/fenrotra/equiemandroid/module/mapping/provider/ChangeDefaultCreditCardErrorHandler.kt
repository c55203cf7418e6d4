/*
 * Reports a failed default-card change by wrapping the exception with ApiResponse.create and
 * setting it on the LiveData.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse

private class ChangeDefaultCreditCardErrorHandler(val result: MutableLiveData<ApiResponse<String?>>) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        result.value = ApiResponse.create(e)
    }
}
