/*
 * Error callback for destination terms that wraps the exception with ApiResponse.create and
 * assigns it to the LiveData holding the terms and privacy pair.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.network.ApiResponse

import kotlin.Pair

class FetchDestinationTCsOnError constructor(
    private val result: MutableLiveData<ApiResponse<Pair<String, String>>>
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        result.value = ApiResponse.create(error)
    }
}
