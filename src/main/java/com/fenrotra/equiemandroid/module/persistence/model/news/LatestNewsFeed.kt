/*
 * Pairs a news article id with an Int sort value and an optional numeric id.
 */
package com.fenrotra.equiemandroid.module.persistence.model.news

data class LatestNewsFeed(
    val id: Int? = null,
    val articleId: String,
    val sortBy: Int
)
