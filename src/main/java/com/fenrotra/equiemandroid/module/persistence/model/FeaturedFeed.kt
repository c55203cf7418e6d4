/*
 * Pairs an optional news or event id with a sortBy ordering value.
 */
package com.fenrotra.equiemandroid.module.persistence.model

data class FeaturedFeed(
    val id: Int? = null,
    val newsId: String? = null,
    val eventId: String? = null,
    val sortBy: Int
)
