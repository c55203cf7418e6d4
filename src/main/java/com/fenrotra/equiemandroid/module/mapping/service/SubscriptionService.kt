/*
 * Contract for cancelling a subscription and for retrying its charge with a payment gateway
 * customer and payment method; the retry answers with a RetrySubscriptionChargeResult.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.RetrySubscriptionChargeResult
import com.fenrotra.equiemandroid.module.network.ApiResponse

interface SubscriptionService {
    fun cancelSubscription(subscriptionId: String): LiveData<ApiResponse<Boolean>>
    fun retrySubscriptionCharge(
        subscriptionId: String,
        paymentGatewayCustomerId: String,
        paymentGatewayPaymentMethodId: String
    ): LiveData<ApiResponse<RetrySubscriptionChargeResult>>
}
