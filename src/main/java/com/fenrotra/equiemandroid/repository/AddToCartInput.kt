/*
 * Immutable value holding what one add-to-cart request needs; price and quantity are plain Ints
 * passed as the caller gives them.
 */
package com.fenrotra.equiemandroid.repository

import com.fenrotra.equiemandroid.module.persistence.model.shop.CartProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle

data class AddToCartInput(
    val productId: String,
    val vendorId: String,
    val name: String,
    val mods: List<CartProductMod>,
    val price: Int,
    val quantity: Int,
    val billingCycle: VendorProductBillingCycle
)
