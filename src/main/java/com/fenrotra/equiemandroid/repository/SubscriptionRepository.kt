/*
 * Cancels subscriptions and retries failed subscription payments, each reported as a Resource
 * through LiveData.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.RetrySubscriptionChargeResult
import com.fenrotra.equiemandroid.module.utils.Resource

interface SubscriptionRepository {
    fun cancelSubscription(subscriptionId: String): LiveData<Resource<Boolean>>
    fun retryPayment(input: RetrySubscriptionPaymentInput): LiveData<Resource<RetrySubscriptionChargeResult>>
}
