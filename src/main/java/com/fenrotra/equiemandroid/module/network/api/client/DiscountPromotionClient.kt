/*
 * Runs the argument-free promoted home discount query through NetworkClient.query and returns the
 * Response as is, with no error handling of its own.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.PromotedHomeDiscountQuery

class DiscountPromotionClient(private val client: NetworkClient) : DiscountPromotionClientService {
    override suspend fun fetchDiscountPromotions(): Response<PromotedHomeDiscountQuery.Data> =
        PromotedHomeDiscountQuery()
            .run { client.query(this) }
}
