/*
 * Turns a failed removal's exception into an ApiResponse and posts it to the observed LiveData;
 * setting value directly requires the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.network.ApiResponse

internal class RemovePaymentMethodOnError internal constructor(private val result: MutableLiveData<ApiResponse<Boolean>>) : (Exception) -> Unit {
    override operator fun invoke(error: Exception) {
        result.value = ApiResponse.create(error)
    }
}
