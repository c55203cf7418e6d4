/*
 * Declares the popular-products feed for one product image size, answered as LiveData of Resource,
 * with a forceRefresh flag.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed
import com.fenrotra.equiemandroid.module.utils.Resource

interface PopularProductsRepository {
    fun popularProducts(productImageSize: Pair<Int, Int>, forceRefresh: Boolean): LiveData<Resource<List<VendorPopularProductFeed>>>
}
