/*
 * Error callback for deal terms: it converts the exception with ApiResponse.create and sets the
 * result on the LiveData.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse

internal class FetchDealTCsOnError(private val result: MutableLiveData<ApiResponse<String>>) :
  (Exception) -> Unit {
  override fun invoke(error: Exception) {
    result.value = ApiResponse.create(error)
  }
}
