/*
 * Success callback for creating an avatar upload URL. It copies key, signedUrl and imgixUrl from
 * the mutation payload into a CreateAvatarResult and stores the wrapped result in the LiveData.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.model.CreateAvatarResult
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.gateway.CreateAvatarUploadUrlMutation

private class CreateAvatarUploadUrlOnSuccess(
    private val result: MutableLiveData<ApiResponse<CreateAvatarResult?>>
) : (CreateAvatarUploadUrlMutation.CreateAvatarUploadUrl?) -> Unit {
    override fun invoke(url: CreateAvatarUploadUrlMutation.CreateAvatarUploadUrl?) {
        // run makes the payload the receiver. A null payload skips the mapping, and
        // ApiEmptyResponse is stored instead.
        result.value = url?.run {
            ApiResponse.create(
                CreateAvatarResult(
                    key = this.key,
                    signedUrl = this.signedUrl,
                    imgixUrl = this.imgixUrl
                )
            )
        } ?: ApiEmptyResponse()
    }
}
