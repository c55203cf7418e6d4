/*
 * Fetches the trending feed by sending a TrendingFeedQuery through NetworkClient, with maxItems
 * wrapped as an optional input and the Response returned unchanged.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.TrendingFeedQuery

class TrendingClient(private val client: NetworkClient): TrendingClientService {
    override suspend fun trendingFeed(maxItems: Int): Response<TrendingFeedQuery.Data> = TrendingFeedQuery(Input.optional(maxItems)).let { client.query(it) }
}
