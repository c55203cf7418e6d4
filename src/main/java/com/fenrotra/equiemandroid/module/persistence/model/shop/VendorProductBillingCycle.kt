/*
 * Three billing cycles for a vendor product, with NONE at ordinal 0.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

enum class VendorProductBillingCycle {
    NONE, WEEKLY, MONTHLY
}
