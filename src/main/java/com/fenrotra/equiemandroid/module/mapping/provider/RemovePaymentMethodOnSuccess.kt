/*
 * Publishes the removal's nullable flag to the observed LiveData: true or false is wrapped by
 * ApiResponse.create, while a null flag becomes an ApiEmptyResponse.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse

internal class RemovePaymentMethodOnSuccess internal constructor(private val result: MutableLiveData<ApiResponse<Boolean>>) : (Boolean?) -> Unit {
    override operator fun invoke(success: Boolean?) {
        result.value = success?.let { ApiResponse.create(it) } ?: ApiEmptyResponse()
    }
}
