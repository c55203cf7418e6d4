/*
 * Success callback that sets a ready-made ApiResponse of popular product feeds on the LiveData
 * unchanged; no mapping happens here, because the request function already builds the response.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed

internal class FetchPopularProductsOnSuccess(private val result:
  MutableLiveData<ApiResponse<List<VendorPopularProductFeed>>>) : (ApiResponse<List<VendorPopularProductFeed>>) -> Unit {
  override fun invoke(apiResponse: ApiResponse<List<VendorPopularProductFeed>>) {
    result.value = apiResponse
  }
}
