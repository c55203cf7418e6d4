/*
 * Wraps an optional event or news article as one featured entry and decides whether two entries
 * refer to the same content by comparing ids.
 */
package com.fenrotra.equiemandroid.module.persistence.model

import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle

data class FeaturedFeedItem(
    val id: Int? = null,
    val event: Event? = null,
    val newsArticle: NewsArticle? = null
) {
    fun areItemsTheSame(newItem: FeaturedFeedItem): Boolean {
        val myEvent = event
        val newEvent = newItem.event
        val myNews = newsArticle
        val newNews = newItem.newsArticle

        // Events are checked first, so a shared event decides the result even if the news articles
        // differ.
        if (myEvent != null && newEvent != null) {
            return myEvent.id == newEvent.id
        }

        if (myNews != null && newNews != null) {
            return myNews.id == newNews.id
        }

        // Reached when neither kind is on both sides, e.g. event versus news.
        return false
    }
}
