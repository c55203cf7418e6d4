/*
 * Sets the subscription mutations the app depends on, each suspending until the raw Response comes
 * back.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.CancelSubscriptionMutation
import com.fenrotra.equiemandroid.module.network.gateway.RetrySubscriptionChargeMutation

interface SubscriptionClientService {
    suspend fun cancelSubscription(subscriptionId: String): Response<CancelSubscriptionMutation.Data>
    /**
     * The payment gateway customer and payment method ids go with the subscription id in a single
     * call.
     */
    suspend fun retrySubscriptionCharge(
        subscriptionId: String,
        paymentGatewayCustomerId: String,
        paymentGatewayPaymentMethodId: String,
    ): Response<RetrySubscriptionChargeMutation.Data>
}
