/*
 * Cart totals, where emptiness depends on quantity alone, not price.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

data class CartSummary(val totalQuantity: Int, val totalPrice: Int) {
    fun isEmpty(): Boolean = totalQuantity == 0
}
