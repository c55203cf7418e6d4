/*
 * Fetches building-info articles through the gateway NetworkClient: one article by id, or a feed
 * limited by a count and an optional category. Both calls are queries that build a fresh generated
 * operation and return Apollo's Response directly.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.BuildingInfoPostFeedQuery
import com.fenrotra.equiemandroid.module.network.gateway.BuildingInfoPostQuery

internal class BuildingInfoClient(
    private val gatewayClient: NetworkClient
) : BuildingInfoClientService {

    /**
     * articleId is passed straight into the query with no check.
     */
    override suspend fun fetchBuildingInfoArticle(articleId: String): Response<BuildingInfoPostQuery.Data> {
        val query = BuildingInfoPostQuery(articleId)
        return gatewayClient.query(query)
    }


    override suspend fun fetchBuildingInfoArticles(
        first: Int,
        categoryId: String?
    ): Response<BuildingInfoPostFeedQuery.Data> {
        // first and categoryId are both wrapped with Input.optional, because the feed query
        // declares both variables optional.
        val query = BuildingInfoPostFeedQuery(
            first = Input.optional(first),
            categoryId = Input.optional(categoryId)
        )
        return gatewayClient.query(query)
    }
}
