/*
 * Forwards a finished vendor response unchanged to the given LiveData, as the success counterpart
 * to VendorErrorCallback; because it is LiveData.setValue it needs the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor

internal class VendorResultCallback(
    private val result: MutableLiveData<ApiResponse<Vendor>>
) : (ApiResponse<Vendor>) -> Unit {
    override fun invoke(response: ApiResponse<Vendor>) {
        result.value = response
    }
}
