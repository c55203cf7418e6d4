/*
 * Success callback for the email change that publishes the mutation's success flag into the shared
 * LiveData result.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.gateway.ChangeEmailMutation

private class ChangeEmailOnSuccess(
    private val result: MutableLiveData<ApiResponse<Boolean>>
) : (ChangeEmailMutation.Data?) -> Unit {
    override fun invoke(data: ChangeEmailMutation.Data?) {
        // A null payload becomes ApiEmptyResponse. Assigning value directly means this must run on
        // the main thread.
        result.value = data?.let { ApiResponse.create(it.success) } ?: ApiEmptyResponse()
    }
}
