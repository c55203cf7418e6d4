/*
 * Contract for the For Me feed, whose size Pair is read as (height, width) by ForMeClient.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.ForMeFeedQuery

interface ForMeClientService {
    suspend fun fetchForMeFeed(productImageSize: Pair<Int, Int>): Response<ForMeFeedQuery.Data>
}
