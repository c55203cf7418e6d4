/*
 * Base for shop products: tags each one with a productType string from TYPE and declares the
 * shared identity fields that subclasses override.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

abstract class Product(val productType: String) {

    class TYPE {
        companion object {
            const val PLAIN = "plain"
            const val DEAL = "deal"
            const val BOOKING = "booking"
            const val SUBSCRIPTION = "subscription"
        }
    }

    abstract var classType: String?
    abstract val id: String
    abstract val vendorId: String
    abstract val name: String
    abstract val imageUrl: String?
    abstract val shortDescription: String

    fun isSubscription() = productType == TYPE.SUBSCRIPTION

    override fun hashCode(): Int = id.hashCode()
    /**
     * Equal objects share id, so they always share a hash; objects with the same id but a
     * different classType or productType hash alike yet stay unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Product)
            return false

        return this.id == other.id && this.classType == other.classType && this.productType == other.productType
    }
}
