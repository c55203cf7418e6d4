/*
 * Seven order states, from PAYMENT_PENDING (ordinal 0) to CANCELLED (6).
 */
package com.fenrotra.equiemandroid.module.persistence.model.order

enum class OrderStatus {
    PAYMENT_PENDING, PAYMENT_FAILED, NEW, REJECTED, IN_PROGRESS, COMPLETED, CANCELLED
}
