/*
 * Models a vendor product line with its quantity, subtotal, mods and availability flags, typed as
 * a Post by passing the "product_v2" kind to the Post constructor. Equality checks many fields,
 * while hashing uses only id. canOrder combines the vendor, availability and stock flags into one
 * yes/no answer.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

import com.fenrotra.equiemandroid.module.persistence.model.Post
import java.util.Date

/**
 * isUpdateInProgress is the only var. It can change after construction, and equals reads it while
 * hashCode does not.
 */
data class ReOrderableVendorProduct(override val id: String,
                                    val vendorId: String,
                                    val vendorName: String,
                                    val productId: String,
                                    val productName: String,
                                    val productDescription: String,
                                    val productImageUrl: String?,
                                    val available:Boolean,
                                    val quantity: Int,
                                    val subTotal: Int,
                                    val inStock: Boolean,
                                    val isVendorOpen: Boolean,
                                    val isProductCurrent:Boolean,
                                    val isBookableProduct:Boolean,
                                    var isUpdateInProgress:Boolean,
                                    val isRestrictedAvailability:Boolean,
                                    val restrictedAvailabilityStartDate: Date?,
                                    val restrictedAvailabilityEndDate:Date?,
                                    val restrictedNextAvailabilityDate:Date?,
                                    val restrictedAvailabilityTimes:List<RestrictedAvailabilityTime>,
                                    val mods: List<CartProductMod>) :
        Post("product_v2"){

    /**
     * Hashes by id alone. This stays consistent with equals, because any two equal instances must
     * share the same id.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * The restricted-availability dates and times and isBookableProduct are not compared, so two
     * instances differing only there count as equal. mods is compared element by element, in
     * order.
     */
    override fun equals(other: Any?): Boolean {
        return other is ReOrderableVendorProduct &&
                id == other.id &&
                vendorId == other.vendorId &&
                vendorName == other.vendorName &&
                productId == other.productId &&
                productName == other.productName &&
                productDescription == other.productDescription &&
                productImageUrl == other.productImageUrl &&
                quantity == other.quantity &&
                subTotal == other.subTotal &&
                available == other.available &&
                inStock == other.inStock &&
                isRestrictedAvailability == other.isRestrictedAvailability &&
                isVendorOpen == other.isVendorOpen &&
                isProductCurrent == other.isProductCurrent &&
                isUpdateInProgress == other.isUpdateInProgress &&
                mods.equals(other.mods)
    }

    //restricted-availability product that is available and in stock
    fun isRestrictedAvailable():Boolean{
        // True only when all three flags hold. For example, restricted and available but out of
        // stock gives false.
        return isRestrictedAvailability &&
                available &&
                inStock
    }

    val canOrder:Boolean
        get() {
            // isRestrictedAvailable already requires inStock, so the result is true exactly when
            // the vendor is open, the product is available and it is in stock. For example, open
            // and available but inStock false gives false.
            return  isVendorOpen &&
                    available &&
                    (isRestrictedAvailable() || inStock)
        }


}
