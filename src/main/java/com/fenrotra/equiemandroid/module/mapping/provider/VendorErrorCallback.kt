/*
 * Publishes a failed vendor fetch, wrapped by ApiResponse.create, to the given LiveData, replacing
 * any earlier value; it must be invoked on the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor

internal class VendorErrorCallback(
    private val result: MutableLiveData<ApiResponse<Vendor>>
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        result.value = ApiResponse.create(error)
    }
}
