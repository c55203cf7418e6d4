package com.fenrotra.equiemandroid.module.network.api.client

import android.content.Context
import android.net.Uri
import okhttp3.ResponseBody
import retrofit2.Response

interface AvatarUploadClientService {

    /**
     * Sends the file at fileUri to the signed upload url.
     */
    suspend fun uploadAvatar(url: String, mimeType: String, context: Context, fileUri: Uri): Response<ResponseBody>
}
