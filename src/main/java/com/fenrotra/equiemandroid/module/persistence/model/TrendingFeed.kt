/*
 * A trending feed row that refers to a news article or an event by id, with a sort key.
 */
package com.fenrotra.equiemandroid.module.persistence.model

data class TrendingFeed(
        val id: Int? = null,
        val newsId: String? = null,
        val eventId: String? = null,
        val sortBy: Int
)
