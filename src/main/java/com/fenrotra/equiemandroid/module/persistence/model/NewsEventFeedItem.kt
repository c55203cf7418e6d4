/*
 * One feed entry that carries an event, a news article, or neither.
 */
package com.fenrotra.equiemandroid.module.persistence.model

import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle

data class NewsEventFeedItem(
    val event: Event? = null,
    val newsArticle: NewsArticle? = null
) {
    /**
     * The article wins when both are set; the result is null only when both are null.
     */
    fun asPost(): Post? = newsArticle ?: event
}
