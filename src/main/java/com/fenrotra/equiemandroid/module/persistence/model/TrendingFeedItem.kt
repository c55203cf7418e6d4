/*
 * Groups an optional event and news article into one trending entry. areItemsTheSame tells whether
 * two entries point at the same record by comparing event ids or article ids.
 */
package com.fenrotra.equiemandroid.module.persistence.model

import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle

data class TrendingFeedItem(
        val id: Int? = null,
        val event: Event? = null,
        val newsArticle: NewsArticle? = null
) {
    fun areItemsTheSame(newItem: TrendingFeedItem): Boolean {
        val event = this.event
        val otherEvent = newItem.event
        val newsArticle = this.newsArticle
        val otherNewsArticle = newItem.newsArticle

        // Events are checked before articles. Entries whose kinds don't match, such as an event
        // against an article, or entries with neither field set, are never the same.
        return when {
            event != null && otherEvent != null -> event.id == otherEvent.id
            newsArticle != null && otherNewsArticle != null -> newsArticle.id == otherNewsArticle.id
            else -> false
        }
    }
}
