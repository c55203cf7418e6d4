/*
 * One cart line: a product with its chosen mods, price and quantity, counted as a subscription
 * whenever its billing cycle is anything but NONE.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

data class Cart(
    val id: Int? = null,
    val productId: String,
    val vendorId: String,
    val productName: String,
    val mods: List<CartProductMod>,
    val price: Int,
    val quantity: Int,
    val billingCycle: VendorProductBillingCycle
) {
    val isSubscriptionItem: Boolean
        get() = billingCycle != VendorProductBillingCycle.NONE
}
