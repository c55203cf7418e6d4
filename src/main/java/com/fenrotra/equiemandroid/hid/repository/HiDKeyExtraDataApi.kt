/*
 * Fetches key metadata from an absolute URL passed to each call, which Retrofit uses in place of
 * the base URL, and decodes the body with HiDExtraDataConverterFactory.
 */
package com.fenrotra.equiemandroid.hid.repository

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

interface HiDKeyExtraDataApi {
    @GET
    suspend fun metaData(@Url url: String): HiDKeyMetaData

    companion object Factory {
        fun create(): HiDKeyExtraDataApi {
            return Retrofit.Builder()
                .addConverterFactory(HiDExtraDataConverterFactory())
                .baseUrl("https://localhost/")
                .build()
                .create(HiDKeyExtraDataApi::class.java)
        }
    }
}
