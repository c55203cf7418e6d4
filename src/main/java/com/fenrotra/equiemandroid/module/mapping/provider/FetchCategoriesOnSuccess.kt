/*
 * Success callback that puts the already-built ApiResponse on the shared LiveData unchanged; like
 * any setValue call, it must run on the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.shop.Category

internal class FetchCategoriesOnSuccess(private val result: MutableLiveData<ApiResponse<List<Category>>>) :
  (ApiResponse<List<Category>>) -> Unit {
  override fun invoke(apiResponse: ApiResponse<List<Category>>) {
    result.value = apiResponse
  }
}
