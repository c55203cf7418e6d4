/*
 * Declares the suspending trending-feed query that TrendingClient implements, limited by maxItems.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.TrendingFeedQuery

interface TrendingClientService {
    suspend fun trendingFeed(maxItems: Int): Response<TrendingFeedQuery.Data>
}
