package com.fenrotra.equiemandroid.module.mapping.model

/**
 * A payment intent's status; the names are the gateway's raw values.
 */
enum class PaymentIntentStatus {
    REQUIRES_PAYMENT_METHOD,
    REQUIRES_CONFIRMATION,
    REQUIRES_ACTION,
    PROCESSING,
    REQUIRES_CAPTURE,
    CANCELED,
    SUCCEEDED
}
