/*
 * Declares the news operations; each hands back a LiveData of Resource, except trackView, which
 * returns nothing.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.AddCommentInput
import com.fenrotra.equiemandroid.module.mapping.model.CommentResult
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.wrappers.ContentId

/**
 * News articles, the latest-news feed, likes and comments.
 */
interface NewsRepository {
    fun addComment(input: AddCommentInput): LiveData<Resource<CommentResult>>
    /**
     * Loads one page of comments for the news id; maxItems defaults to 30 and after to null.
     */
    fun loadComments(newsId: ContentId, maxItems: Int = 30, after: String? = null): LiveData<Resource<CommentResult>>
    fun loadNewsArticle(articleId: String): LiveData<Resource<NewsArticle>>
    fun loadLatestNewsFeed(buildingId: String, maxItems: Int, forceRefresh: Boolean): LiveData<Resource<List<NewsArticle>>>
    fun toggleLike(newsArticleId: String, buildingId: String, hasLiked: Boolean): LiveData<Resource<Boolean>>
    /**
     * The home-feed metric name and position default to null, so callers outside the home feed can
     * leave them out.
     */
    fun trackView(newsId: String, buildingId: String, homeFeedMetricName: String? = null, homeFeedPosition: Int? = null)
}
