/*
 * Pairs optional building-article, event, news or product ids with a sortBy value.
 */
package com.fenrotra.equiemandroid.module.persistence.model

data class ForMeFeed(
    val id: Int? = null,
    val buildingInfoArticleId: String? = null,
    val eventId: String? = null,
    val newsId: String? = null,
    val productId: String? = null,
    val sortBy: Int
)
