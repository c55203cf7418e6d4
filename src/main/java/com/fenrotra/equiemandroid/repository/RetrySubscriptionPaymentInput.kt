package com.fenrotra.equiemandroid.repository

/**
 * A failed subscription charge to retry with the given saved card.
 */
data class RetrySubscriptionPaymentInput(
    val subscriptionId: String,
    val paymentGatewayCardId: String
)
