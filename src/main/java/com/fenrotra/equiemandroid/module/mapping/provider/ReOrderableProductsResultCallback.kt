/*
 * Forwards an already built reorderable-products response unchanged to the given LiveData, as the
 * success counterpart to ReOrderableProductsErrorCallback.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct

internal class ReOrderableProductsResultCallback(
    private val result: MutableLiveData<ApiResponse<List<ReOrderableVendorProduct>>>
) : (ApiResponse<List<ReOrderableVendorProduct>>) -> Unit {
    override fun invoke(response: ApiResponse<List<ReOrderableVendorProduct>>) {
        // This replaces any earlier value, and because it is LiveData.setValue it needs the main
        // thread.
        result.value = response
    }
}
