/*
 * Publishes a failed add-card call by wrapping the exception with ApiResponse.create and setting
 * it as the LiveData's value on the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard

private class AddCreditCardErrorHandler(val result: MutableLiveData<ApiResponse<CreditCard?>?>) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        result.value = ApiResponse.create(e)
    }
}
