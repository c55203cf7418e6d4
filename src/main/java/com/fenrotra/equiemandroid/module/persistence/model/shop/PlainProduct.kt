/*
 * Models a plain shop product with stock, price, restricted availability windows, mods and output
 * fields, and derives ordering flags from its availability and stock booleans.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

import com.fenrotra.equiemandroid.module.persistence.model.OutputField

import java.util.Date

data class PlainProduct(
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
        val isRestrictedAvailability: Boolean,
        val restrictedAvailabilityStartDate: Date?,
        val restrictedAvailabilityEndDate: Date?,
        val restrictedAvailabilityTimes: List<RestrictedAvailabilityTime>,
        val restrictedNextAvailabilityDate: Date?,
        val mods: List<VendorProductMod>,
        val outputFields: List<OutputField>
) : Product(Product.TYPE.PLAIN)
{
    /**
     * Set to "PlainProduct". Product.equals compares it, so a plain product never equals a product
     * of another subclass that has the same id.
     */
    override var classType: String? = PlainProduct::class.simpleName

    fun isRestrictedAvailable() = isRestrictedAvailability && available && !outOfStock

    /**
     * True only for a restricted item that is not available yet still in stock.
     */
    fun isUnavailable() = isRestrictedAvailability && !available && !outOfStock

    /**
     * available=true, outOfStock=false gives true; outOfStock=true gives false even when
     * restricted, because isRestrictedAvailable also requires !outOfStock.
     */
    val canOrder: Boolean get() = available && (isRestrictedAvailable() || !outOfStock)

    val hasOutputFields: Boolean get() = !outputFields.isEmpty()
}
