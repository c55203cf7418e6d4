/*
 * Four payment outcomes, with SUCCESSFUL first and PAYMENT_PENDING last.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop.subscription

enum class SubscriptionPaymentStatus {
    SUCCESSFUL, REQUIRES_ACTION, FAILED, PAYMENT_PENDING
}
