package com.fenrotra.equiemandroid.module.mapping.model

import com.fenrotra.equiemandroid.module.persistence.model.order.Order

/**
 * The placed order, and the payment intent to confirm when the payment needs more steps.
 */
data class CheckoutResult(
    val order: Order,
    val clientSecret: String?,
    val paymentIntentStatus: PaymentIntentStatus?
)
