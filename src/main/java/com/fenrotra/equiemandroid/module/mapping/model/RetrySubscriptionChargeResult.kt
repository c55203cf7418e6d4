/*
 * Holds the outcome of a subscription charge retry; all fields default to false or null, so
 * callers set only what applies.
 */
package com.fenrotra.equiemandroid.module.mapping.model

import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionPaymentStatus

data class RetrySubscriptionChargeResult(
    val isPaymentSuccessful: Boolean = false,
    val paymentIntentStatus: PaymentIntentStatus? = null,
    val clientSecret: String? = null,
    val failureMessage: String? = null,
    val subscriptionPaymentStatus: SubscriptionPaymentStatus? = null
) {
    /**
     * False when the status is null or any value other than REQUIRES_ACTION.
     */
    val requiresAction: Boolean
        get() {
            return paymentIntentStatus == PaymentIntentStatus.REQUIRES_ACTION
        }
}
