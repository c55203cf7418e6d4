/*
 * Feed row that ties an optional event or article id to a sort key.
 */
package com.fenrotra.equiemandroid.module.persistence.model

data class NewsEventsFeed(
    val id: Int? = null,
    val eventId: String? = null,
    val articleId: String? = null,
    val sortBy: Int
)
