/*
 * Carries cart entries and a payment method id for placing an order.
 */
package com.fenrotra.equiemandroid.module.mapping.model

import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart

data class PlaceOrderInput(val cart: List<Cart>, val paymentMethodId: String)
