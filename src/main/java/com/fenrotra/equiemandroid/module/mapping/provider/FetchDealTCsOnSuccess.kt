/*
 * Success callback that turns the deal terms query data into an ApiResponse holding the terms text
 * and sets it on the LiveData.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.gateway.VendorDealTermsConditionsQuery

internal class FetchDealTCsOnSuccess(private val result: MutableLiveData<ApiResponse<String>>) :
  (VendorDealTermsConditionsQuery.Data?) -> Unit {
  override fun invoke(dealTCsData: VendorDealTermsConditionsQuery.Data?) {
    // Null data gives ApiEmptyResponse, and the return skips the second assignment.
    if (dealTCsData == null) {
      result.value = ApiEmptyResponse()
      return
    }

    // A missing deal or terms field still gives a success: deal = null yields
    // ApiResponse.create("").
    val termsConditions = dealTCsData.deal?.termsAndConditions
    result.value = ApiResponse.create(termsConditions.orEmpty())
  }
}
