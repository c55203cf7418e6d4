package com.fenrotra.equiemandroid.hid.repository

import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads a key's configuration document, a JSON object whose "avatar" and "logo" give the card's
 * artwork URLs; a missing field stays null.
 */
class HiDExtraDataConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != HiDKeyMetaData::class.java) return null
        return Converter<ResponseBody, HiDKeyMetaData> { body ->
            val json = JSONObject(body.use { it.string() })
            HiDKeyMetaData(
                avatar = if (json.isNull("avatar")) null else json.optString("avatar").ifEmpty { null },
                logo = if (json.isNull("logo")) null else json.optString("logo").ifEmpty { null }
            )
        }
    }
}
