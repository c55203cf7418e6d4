/*
 * Contract for fetching a curated feed by id, with the image size Pair read as (height, width) by
 * CuratedFeedClient.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.CuratedFeedQuery

interface CuratedFeedClientService {
    suspend fun fetchCuratedFeed(id: String, productImageSize: Pair<Int, Int>): Response<CuratedFeedQuery.Data>
}
