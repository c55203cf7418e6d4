/*
 * Wraps any exception passed to it as an error ApiResponse and writes it to the shared LiveData
 * with setValue, which must run on the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.model.FetchProfileResult
import com.fenrotra.equiemandroid.module.network.ApiResponse

internal class FetchProfileErrorHandler(
    private val result: MutableLiveData<ApiResponse<FetchProfileResult>>
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        result.value = ApiResponse.create(error)
    }
}
