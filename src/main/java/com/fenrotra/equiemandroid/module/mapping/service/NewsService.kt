/*
 * Contract for news: one article by id, a feed of posts paged by first and a nullable after cursor
 * and wrapped in PagedListQueryResult, the latest articles limited by first, and liking or
 * unliking an article.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.PagedListQueryResult
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.Post
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle

interface NewsService {
    fun fetchNewsArticle(articleId: String): LiveData<ApiResponse<NewsArticle>>
    fun fetchFeed(first: Int, after: String?): LiveData<ApiResponse<PagedListQueryResult<List<Post>>>>
    fun fetchLatestNews(first: Int): LiveData<ApiResponse<List<NewsArticle>>>
    fun likeNews(newsArticleId: String): LiveData<ApiResponse<Boolean>>
    fun unlikeNews(newsArticleId: String): LiveData<ApiResponse<Boolean>>
}

