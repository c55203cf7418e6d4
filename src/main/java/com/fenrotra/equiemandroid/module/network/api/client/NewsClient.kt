/*
 * Wraps the news GraphQL operations on a shared NetworkClient. Reading an article, the feed or the
 * latest news uses query, and liking or unliking an article uses mutate. Arguments go straight
 * into the operation, and the Response is returned unchanged.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.LatestNewsQuery
import com.fenrotra.equiemandroid.module.network.gateway.LikeMutation
import com.fenrotra.equiemandroid.module.network.gateway.NewsEventsFeedQuery
import com.fenrotra.equiemandroid.module.network.gateway.NewsPostQuery
import com.fenrotra.equiemandroid.module.network.gateway.UnLikeMutation
import com.fenrotra.equiemandroid.module.network.gateway.type.ContentType

class NewsClient(private val gatewayClient: NetworkClient) : NewsClientService {
    override suspend fun fetchNewsArticle(articleId: String): Response<NewsPostQuery.Data> =
        NewsPostQuery(articleId)
            .run { gatewayClient.query(this) }

    /**
     * Called through NewsClientService, after defaults to null, a default that overrides inherit.
     * Input.optional still marks it as defined, so a call without a cursor sends after as an
     * explicit null.
     */
    override suspend fun fetchFeed(
        first: Int,
        after: String?
    ): Response<NewsEventsFeedQuery.Data> =
        NewsEventsFeedQuery(
            first = Input.optional(first),
            after = Input.optional(after)
        )
        .run { gatewayClient.query(this) }

    override suspend fun fetchLatestNewsFeed(first: Int): Response<LatestNewsQuery.Data> =
        LatestNewsQuery(first = Input.optional(first))
            .run { gatewayClient.query(this) }

    /**
     * This is the same LikeMutation as EventClient.like but tagged NEWS_POST, so the content type
     * depends on which client is used.
     */
    override suspend fun likeNewsArticle(newsId: String): Response<LikeMutation.Data> =
        LikeMutation(
            contentId = newsId,
            contentType = ContentType.NEWS_POST
        )
            .run { gatewayClient.mutate(this) }

    override suspend fun unlikeNewsArticle(newsId: String): Response<UnLikeMutation.Data> =
        UnLikeMutation(newsId)
            .run { gatewayClient.mutate(this) }
}
