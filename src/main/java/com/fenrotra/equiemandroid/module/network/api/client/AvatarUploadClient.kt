/*
 * Reads a file from a content URI fully into memory and PUTs it to a URL through FileUploadClient,
 * typed by the given MIME type.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import android.content.Context
import android.net.Uri
import com.fenrotra.equiemandroid.module.network.client.FileUploadClient
import java.io.FileNotFoundException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class AvatarUploadClient(
    private val client: FileUploadClient
) : AvatarUploadClientService {

    override suspend fun uploadAvatar(url: String, mimeType: String, context: Context, fileUri: Uri): Response<ResponseBody> {
        // A null stream from the content resolver becomes FileNotFoundException, and use closes
        // the stream once its bytes are read.
        val bytes = context.contentResolver.openInputStream(fileUri)?.use { it.readBytes() }
            ?: throw FileNotFoundException(fileUri.toString())
        // A MIME type that okhttp cannot parse gives a null media type, so the body goes out with
        // no content type.
        return client.upload(url, bytes.toRequestBody(mimeType.toMediaTypeOrNull()))
    }
}
