/*
 * Publishes a failed terms-and-conditions fetch, wrapped by ApiResponse.create, to the given
 * String LiveData; as LiveData.setValue it must run on the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse

internal class VendorBookableTermsConditionsErrorCallback(
    private val result: MutableLiveData<ApiResponse<String>>
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        result.value = ApiResponse.create(error)
    }
}
