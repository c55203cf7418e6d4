/*
 * Serves popular products from VendorPopularProductFeedDao through a NetworkBoundResource and asks
 * ShopService for them only when the caller forces a refresh.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.service.ShopService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.dao.VendorPopularProductFeedDao
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed
import com.fenrotra.equiemandroid.module.utils.Resource

/**
 * The site's popular products, kept through VendorPopularProductFeedDao; each fetch replaces them.
 */
class PopularProductsRepositoryImpl(
    private val popularProductDao: VendorPopularProductFeedDao,
    private val shopService: ShopService
) : PopularProductsRepository {

    override fun popularProducts(productImageSize: Pair<Int, Int>, forceRefresh: Boolean): LiveData<Resource<List<VendorPopularProductFeed>>> {
        return object : NetworkBoundResource<List<VendorPopularProductFeed>, List<VendorPopularProductFeed>>() {

            /**
             * Only forceRefresh decides here: with false, the stored list is used even when it is
             * empty, unlike the re-orderable products, which also fetch on an empty table.
             */
            override fun shouldFetch(data: List<VendorPopularProductFeed>?): Boolean = forceRefresh

            /**
             * The fetched list is written in one DAO call, insertTransactionale.
             */
            override fun saveCallResult(item: List<VendorPopularProductFeed>) = popularProductDao.insertTransactionale(item)

            override fun loadFromDb(): LiveData<List<VendorPopularProductFeed>> = popularProductDao.loadAll()

            /**
             * The image size pair goes to the service unchanged; there is no onFetchFailed
             * override, so this class logs no failures.
             */
            override fun createCall(): LiveData<ApiResponse<List<VendorPopularProductFeed>>> = shopService.fetchPopularProducts(productImageSize)
        }.asLiveData()
    }
}
