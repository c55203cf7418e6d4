/*
 * Forwards an add-card response to the LiveData unchanged, because the request has already wrapped
 * it, so an empty response also passes through.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard

private class AddCreditCardSuccessHandler(private val result: MutableLiveData<ApiResponse<CreditCard?>?>) : (ApiResponse<CreditCard?>) -> Unit {
    override fun invoke(response: ApiResponse<CreditCard?>) {
        result.value = response
    }
}
