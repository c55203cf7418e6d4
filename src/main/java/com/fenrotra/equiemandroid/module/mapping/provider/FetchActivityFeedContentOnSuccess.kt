/*
 * Success callback for the activity feed that assigns the response unchanged to the LiveData;
 * since it sets value rather than posting, it must run on the main thread.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.network.ApiResponse

class FetchActivityFeedContentOnSuccess constructor(
    private val result: MutableLiveData<ApiResponse<List<Any>>>
) : (ApiResponse<List<Any>>) -> Unit {

    override fun invoke(response: ApiResponse<List<Any>>) {
        result.value = response
    }

}
