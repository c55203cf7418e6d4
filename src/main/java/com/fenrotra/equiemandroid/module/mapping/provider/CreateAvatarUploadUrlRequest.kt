/*
 * Requests an avatar upload URL for the given file name and content type through the lazily
 * resolved client, returning only the createAvatarUploadUrl field.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import com.fenrotra.equiemandroid.module.network.gateway.CreateAvatarUploadUrlMutation

private suspend fun createAvatarUploadUrlRequest(
    fileName: String,
    fileContentType: String,
    client: Lazy<ProfileClientService>
): CreateAvatarUploadUrlMutation.CreateAvatarUploadUrl? {
    val response = client.value.createAvatarUploadUrl(
        fileName, fileContentType
    )

    // This is null when the response carries no data.
    return response.data?.createAvatarUploadUrl
}
