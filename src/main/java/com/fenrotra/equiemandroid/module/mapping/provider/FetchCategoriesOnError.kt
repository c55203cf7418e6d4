/*
 * Error callback that turns the caught exception into a failed ApiResponse via ApiResponse.create
 * and sets it on the shared LiveData; setValue must run on the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.shop.Category

internal class FetchCategoriesOnError(private val result: MutableLiveData<ApiResponse<List<Category>>>) :
  (Exception) -> Unit {
  override fun invoke(error: Exception) {
    result.value = ApiResponse.create(error)
  }
}
