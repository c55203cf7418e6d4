/*
 * Turns raw terms-and-conditions query data into the String response published on the given
 * LiveData.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.gateway.VendorProductTermsConditionsQuery

internal class VendorBookableTermsConditionsResultCallback(
    private val result: MutableLiveData<ApiResponse<String>>
) : (VendorProductTermsConditionsQuery.Data?) -> Unit {
    override fun invoke(data: VendorProductTermsConditionsQuery.Data?) {
        // Null data gives ApiEmptyResponse, but a missing product or missing terms text is passed
        // to create as an empty string instead.
        result.value = data?.let {
            ApiResponse.create(it.product?.termsAndConditions ?: "")
        } ?: ApiEmptyResponse()
    }
}
