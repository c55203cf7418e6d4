/*
 * Contract for fetching home discount promotions; the call takes no arguments and suspends until
 * the Response is available.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.PromotedHomeDiscountQuery

interface DiscountPromotionClientService {
    suspend fun fetchDiscountPromotions(): Response<PromotedHomeDiscountQuery.Data>
}
