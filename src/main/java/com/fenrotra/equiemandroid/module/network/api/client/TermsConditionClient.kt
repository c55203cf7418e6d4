/*
 * Fetches terms and conditions for an event, a destination, a vendor deal or a vendor product, and
 * records acceptance of a destination's terms. Each method builds one GraphQL operation from a
 * single id and runs it on the injected NetworkClient. The four fetches are run as queries and
 * acceptance as a mutation, so only acceptTCs changes data on the server. Responses are passed
 * back unchanged.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.AcceptTermsAndConditionsMutation
import com.fenrotra.equiemandroid.module.network.gateway.DestinationTermsConditionsQuery
import com.fenrotra.equiemandroid.module.network.gateway.EventTermsConditionsQuery
import com.fenrotra.equiemandroid.module.network.gateway.VendorDealTermsConditionsQuery
import com.fenrotra.equiemandroid.module.network.gateway.VendorProductTermsConditionsQuery
import com.fenrotra.equiemandroid.module.network.gateway.type.AcceptDestinationTermsInput

class TermsConditionClient(private val gatewayClient: NetworkClient) : TermsConditionClientService {

    /**
     * The destination id is first wrapped in an AcceptDestinationTermsInput, and that is passed as
     * the mutation's input, not the bare string.
     */
    override suspend fun acceptTCs(destinationId: String): Response<AcceptTermsAndConditionsMutation.Data> {
        val input = AcceptDestinationTermsInput(destination = destinationId)
        val result = AcceptTermsAndConditionsMutation(acceptTermsAndConditionInput = input)
        return gatewayClient.mutate(result)
    }

    /**
     * Fetches and acceptance are separate calls, and nothing here links a fetch to a later
     * acceptTCs call.
     */
    override suspend fun fetchDealTCs(dealId: String): Response<VendorDealTermsConditionsQuery.Data> {
        val query = VendorDealTermsConditionsQuery(dealId = dealId)
        return gatewayClient.query(query)
    }

    override suspend fun fetchDestinationTCs(destinationId: String): Response<DestinationTermsConditionsQuery.Data> {
        val query = DestinationTermsConditionsQuery(destinationId = destinationId)
        return gatewayClient.query(query)
    }

    override suspend fun fetchEventTermsAndConditions(eventId: String): Response<EventTermsConditionsQuery.Data> {
        val query = EventTermsConditionsQuery(eventId = eventId)
        return gatewayClient.query(query)
    }

    override suspend fun fetchPlainProductTCs(productId: String): Response<VendorProductTermsConditionsQuery.Data> {
        // The query's parameter is named productID, with a capital ID, unlike the other queries in
        // this file.
        val query = VendorProductTermsConditionsQuery(productID = productId)
        return gatewayClient.query(query)
    }
}
