/*
 * Two subscription states: ACTIVE (ordinal 0) and CANCELLED (ordinal 1).
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop.subscription

enum class SubscriptionStatus {
    ACTIVE, CANCELLED
}
