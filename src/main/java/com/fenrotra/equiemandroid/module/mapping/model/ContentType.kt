package com.fenrotra.equiemandroid.module.mapping.model

/**
 * Kinds of commented content; the names are those of the gateway's ContentType.
 */
enum class ContentType {
    NEWS_POST,
    EVENT_POST
}
