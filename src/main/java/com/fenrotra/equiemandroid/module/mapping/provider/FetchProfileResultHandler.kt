/*
 * Forwards a finished ApiResponse unchanged into the LiveData given at construction; the parameter
 * shadows the field, hence this.result, and setValue needs the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.model.FetchProfileResult
import com.fenrotra.equiemandroid.module.network.ApiResponse

internal class FetchProfileResultHandler(
    private val result: MutableLiveData<ApiResponse<FetchProfileResult>>
) : (ApiResponse<FetchProfileResult>) -> Unit {

    override fun invoke(result: ApiResponse<FetchProfileResult>) {
        this.result.value = result
    }
}
