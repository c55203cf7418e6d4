/*
 * Declares the news operations that NewsClient implements: two feed reads, one article read, and a
 * like and unlike pair.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.LatestNewsQuery
import com.fenrotra.equiemandroid.module.network.gateway.LikeMutation
import com.fenrotra.equiemandroid.module.network.gateway.NewsEventsFeedQuery
import com.fenrotra.equiemandroid.module.network.gateway.NewsPostQuery
import com.fenrotra.equiemandroid.module.network.gateway.UnLikeMutation

interface NewsClientService {
    /**
     * The null default for after lets a caller pass only a page size. Overriding functions cannot
     * redeclare this default, so they inherit it.
     */
    suspend fun fetchFeed(first: Int, after: String? = null): Response<NewsEventsFeedQuery.Data>
    suspend fun fetchLatestNewsFeed(first: Int): Response<LatestNewsQuery.Data>
    suspend fun fetchNewsArticle(articleId: String): Response<NewsPostQuery.Data>
    suspend fun likeNewsArticle(newsId: String): Response<LikeMutation.Data>
    suspend fun unlikeNewsArticle(newsId: String): Response<UnLikeMutation.Data>
}
