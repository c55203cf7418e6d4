/*
 * Runs the argument-free featured feed query through NetworkClient.query and returns its Response
 * as is, leaving data and errors to callers.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.FeaturedFeedQuery

class FeaturedFeedClient(private val client: NetworkClient): FeaturedFeedClientService {
    override suspend fun featuredFeed(): Response<FeaturedFeedQuery.Data> =
        FeaturedFeedQuery()
            .run { client.query(this) }
}
