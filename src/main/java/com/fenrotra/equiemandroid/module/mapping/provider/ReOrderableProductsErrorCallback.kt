/*
 * Publishes a failed reorderable-products fetch, wrapped by ApiResponse.create, to the given
 * LiveData.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct

internal class ReOrderableProductsErrorCallback(
    private val result: MutableLiveData<ApiResponse<List<ReOrderableVendorProduct>>>
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        // This is LiveData.setValue, so invoke must be called on the main thread.
        result.value = ApiResponse.create(error)
    }
}
