/*
 * Success callback that publishes a destination's terms and conditions as the pair's first value
 * and its privacy policy as the second, wrapped by ApiResponse.create.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.gateway.DestinationTermsConditionsQuery

import kotlin.Pair

class FetchDestinationTCsOnSuccess constructor(
    private val result: MutableLiveData<ApiResponse<Pair<String, String>>>
) : (DestinationTermsConditionsQuery.Destination?) -> Unit {

    override fun invoke(response: DestinationTermsConditionsQuery.Destination?) {
        // A null destination publishes ApiEmptyResponse. A present destination with a missing
        // field gets an empty string for that field, so the pair is still created.
        result.value = response?.let {
            ApiResponse.create(
                Pair(
                    first = it.termsAndConditions ?: "",
                    second = it.privacyPolicy ?: ""
                )
            )
        } ?: ApiEmptyResponse()
    }
}
