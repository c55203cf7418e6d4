package com.fenrotra.equiemandroid.module.storage.profile.model

/**
 * Typed wrapper for a payment gateway customer id.
 */
@JvmInline
value class PaymentGatewayCustomerId(val value: String?)
