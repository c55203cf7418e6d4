/*
 * Two delivery options: PICKUP has ordinal 0 and DELIVERY ordinal 1.
 */
package com.fenrotra.equiemandroid.module.persistence.model.order

enum class DeliveryType {
    PICKUP, DELIVERY
}
