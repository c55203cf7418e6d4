/*
 * Sets the terms and conditions calls the app depends on: one acceptance mutation for a
 * destination and four fetches, each keyed by a single id.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.AcceptTermsAndConditionsMutation
import com.fenrotra.equiemandroid.module.network.gateway.DestinationTermsConditionsQuery
import com.fenrotra.equiemandroid.module.network.gateway.EventTermsConditionsQuery
import com.fenrotra.equiemandroid.module.network.gateway.VendorDealTermsConditionsQuery
import com.fenrotra.equiemandroid.module.network.gateway.VendorProductTermsConditionsQuery

interface TermsConditionClientService {
    /**
     * The only call here that changes server data; it takes a destination id, while the fetches
     * below take an event, destination, deal or product id.
     */
    suspend fun acceptTCs(destinationId: String): Response<AcceptTermsAndConditionsMutation.Data>

    suspend fun fetchEventTermsAndConditions(eventId: String): Response<EventTermsConditionsQuery.Data>

    suspend fun fetchDestinationTCs(destinationId: String): Response<DestinationTermsConditionsQuery.Data>

    /**
     * The deal and product fetches ask for vendor terms, which come back as separate query result
     * types.
     */
    suspend fun fetchDealTCs(dealId: String): Response<VendorDealTermsConditionsQuery.Data>

    suspend fun fetchPlainProductTCs(productId: String): Response<VendorProductTermsConditionsQuery.Data>
}
