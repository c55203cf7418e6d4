/*
 * Sends GraphQL mutations that cancel a subscription or retry its charge, passing the given ids
 * straight into the mutation and running it through NetworkClient. No input is checked here, and
 * the Response is returned as it comes back.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.CancelSubscriptionMutation
import com.fenrotra.equiemandroid.module.network.gateway.RetrySubscriptionChargeMutation

class SubscriptionClient(private val client: NetworkClient) : SubscriptionClientService {

    /**
     * Only the subscription id is sent, and the Response is not inspected here.
     */
    override suspend fun cancelSubscription(subscriptionId: String): Response<CancelSubscriptionMutation.Data> {
        val mutation = CancelSubscriptionMutation(subscriptionId)
        return client.mutate(mutation)
    }

    override suspend fun retrySubscriptionCharge(
        subscriptionId: String,
        paymentGatewayCustomerId: String,
        paymentGatewayPaymentMethodId: String,
    ): Response<RetrySubscriptionChargeMutation.Data> {
        // The three ids are passed by position, so their order must match the mutation's
        // constructor.
        val mutation = RetrySubscriptionChargeMutation(
            subscriptionId,
            paymentGatewayCustomerId,
            paymentGatewayPaymentMethodId,
        )
        return client.mutate(mutation)
    }
}
