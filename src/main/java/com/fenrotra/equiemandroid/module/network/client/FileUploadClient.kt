package com.fenrotra.equiemandroid.module.network.client

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * Uploads a file to a full signed URL, so the Retrofit base URL is never used.
 */
interface FileUploadClient {
    @PUT
    suspend fun upload(@Url url: String, @Body file: RequestBody): Response<ResponseBody>
}
