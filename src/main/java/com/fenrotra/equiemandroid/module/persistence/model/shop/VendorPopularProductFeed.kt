/*
 * Feed entry for a vendor's popular product, a Post of kind "popular_product_v2", whose derived
 * flags combine vendor opening, availability, stock and restricted availability.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

import com.fenrotra.equiemandroid.module.persistence.model.Post

data class VendorPopularProductFeed(
        override val id: String,
        val vendorId: String,
        val vendorName: String,
        val available: Boolean,
        val name: String,
        val imageUrl: String?,
        val isVendorOpen: Boolean,
        val outOfStock: Boolean,
        val sortBy: Int,
        val isRestrictedAvailability: Boolean
) : Post("popular_product_v2") {
    /**
     * Hashes only id while equals compares every field, so equal objects always share a hash.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
    override fun equals(other: Any?): Boolean {
        return other != null &&
                other is VendorPopularProductFeed &&
                id == other.id &&
                vendorId == other.vendorId &&
                vendorName == other.vendorName &&
                available == other.available &&
                name == other.name &&
                imageUrl == other.imageUrl &&
                isRestrictedAvailability == other.isRestrictedAvailability &&
                isVendorOpen == other.isVendorOpen
                && outOfStock == other.outOfStock
                && sortBy == other.sortBy
    }

    /**
     * Because isRestrictedAvailable already requires stock, this reduces to open, available and
     * not out of stock. Example: an open vendor with an available, out-of-stock product gives
     * false; putting it back in stock gives true.
     */
    val canOrder: Boolean
        get() = isVendorOpen && available && (isRestrictedAvailable || !outOfStock)

    val isRestrictedAvailable: Boolean
        get() = isVendorOpen && isRestrictedAvailability && available && !outOfStock

    /**
     * True only for an open vendor with restricted availability whose product is unavailable but
     * not out of stock.
     */
    val isUnavailable: Boolean
        get() = isVendorOpen && isRestrictedAvailability && !available && !outOfStock
}
