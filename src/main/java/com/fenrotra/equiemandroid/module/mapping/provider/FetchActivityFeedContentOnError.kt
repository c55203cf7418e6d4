/*
 * Error callback for the activity feed that wraps the exception with ApiResponse.create and
 * assigns it to the LiveData, so it must run on the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.network.ApiResponse

class FetchActivityFeedContentOnError constructor(
    private val result: MutableLiveData<ApiResponse<List<Any>>>
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        result.value = ApiResponse.create(error)
    }

}
