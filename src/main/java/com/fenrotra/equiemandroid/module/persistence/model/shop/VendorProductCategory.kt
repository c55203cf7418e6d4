/*
 * Groups one vendor's products under a named category with its own id.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop

data class VendorProductCategory(
        val id: String,
        val vendorId: String,
        val name: String,
        val products: List<Product>
)
