/*
 * Publishes the outcome of a default-card change. A returned uuid is wrapped with
 * ApiResponse.create, while null becomes ApiEmptyResponse instead.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse

private class ChangeDefaultCreditCardSuccessHandler(private val result: MutableLiveData<ApiResponse<String?>>) : (String?) -> Unit {

    override fun invoke(id: String?) {
        result.value = id?.let { ApiResponse.create(it) } ?: ApiEmptyResponse()
    }
}
