package com.fenrotra.equiemandroid.module.mapping.model

/**
 * Where to upload a new avatar (signedUrl) and the address it is served from afterwards (imgixUrl).
 */
data class CreateAvatarResult(
    val key: String,
    val signedUrl: String,
    val imgixUrl: String
)
