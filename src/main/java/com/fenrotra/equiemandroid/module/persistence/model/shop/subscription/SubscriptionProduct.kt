/*
 * Models a shop product of type "subscription" with pricing, billing cycle, mods, stock and output
 * fields, and derives flags for whether it has output fields and whether it can be ordered or
 * shown as unavailable.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop.subscription

import com.fenrotra.equiemandroid.module.persistence.model.OutputField
import com.fenrotra.equiemandroid.module.persistence.model.shop.Product
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod

data class SubscriptionProduct(
    override val id: String,
    override val vendorId: String,
    val available: Boolean,
    override val name: String,
    override val imageUrl: String?,
    override val shortDescription: String,
    val outOfStock: Boolean,
    val stock: Int?,
    val showTermsAndConditions: Boolean,
    val turnAroundTime: Int,
    val unitPrice: Int,
    val billingCycle: VendorProductBillingCycle,
    val mods: List<VendorProductMod>,
    val outputFields: List<OutputField>
) : Product("subscription") {
    /**
     * Set to the simple class name, "SubscriptionProduct".
     */
    override var classType = SubscriptionProduct::class.simpleName

    val hasOutputFields get() = outputFields.isNotEmpty()
    /**
     * Orderable only when available and not out of stock.
     */
    val canOrder get() = available && !outOfStock
    /**
     * True only for an item that is not available but still in stock; an item that is both
     * unavailable and out of stock gets false here and from canOrder.
     */
    fun isUnavailable() = !available && !outOfStock
}
