/*
 * Serves re-orderable products from ReOrderableVendorProductDao through a NetworkBoundResource,
 * and fetches them from ShopService when forced or when nothing is stored.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.service.ShopService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.dao.ReOrderableVendorProductDao
import com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct
import com.fenrotra.equiemandroid.module.utils.Resource

/**
 * The products of the user's past orders, kept through ReOrderableVendorProductDao; each fetch
 * replaces them.
 */
class ReOrderableProductsRepositoryImpl(
    private val reOrderableProductDao: ReOrderableVendorProductDao,
    private val shopService: ShopService
) : ReOrderableProductsRepository {

    override fun reOrderableProducts(
        maxItems: Int,
        productImageSize: Pair<Int, Int>,
        forceRefresh: Boolean
    ): LiveData<Resource<List<ReOrderableVendorProduct>>> {
        return object : NetworkBoundResource<List<ReOrderableVendorProduct>, List<ReOrderableVendorProduct>>() {

            /**
             * isNullOrEmpty covers both a missing value and an empty table: with forceRefresh
             * false and no rows the call still fetches, while false with stored rows keeps them.
             */
            override fun shouldFetch(data: List<ReOrderableVendorProduct>?): Boolean = forceRefresh || data.isNullOrEmpty()

            override fun saveCallResult(item: List<ReOrderableVendorProduct>) = reOrderableProductDao.insertTransactionale(item)

            override fun loadFromDb(): LiveData<List<ReOrderableVendorProduct>> = reOrderableProductDao.loadAll()

            /**
             * maxItems and the image size go to the service unchanged; there is no onFetchFailed
             * override, so this class logs no failures.
             */
            override fun createCall(): LiveData<ApiResponse<List<ReOrderableVendorProduct>>> =
                shopService.fetchReOrderableProducts(maxItems, productImageSize)
        }.asLiveData()
    }
}
