/*
 * Declares the re-orderable products list, loaded with a maximum count, a product image size and a
 * forceRefresh flag.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct
import com.fenrotra.equiemandroid.module.utils.Resource

interface ReOrderableProductsRepository {
    fun reOrderableProducts(maxItems: Int, productImageSize: Pair<Int, Int>, forceRefresh: Boolean): LiveData<Resource<List<ReOrderableVendorProduct>>>
}
