/*
 * Error callback for popular products: it wraps the exception with ApiResponse.create and sets it
 * on the feed LiveData, a setValue that needs the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed

internal class FetchPopularProductsOnError(private val result:
  MutableLiveData<ApiResponse<List<VendorPopularProductFeed>>>) : (Exception) -> Unit {
  override fun invoke(error: Exception) {
    result.value = ApiResponse.create(error)
  }
}
