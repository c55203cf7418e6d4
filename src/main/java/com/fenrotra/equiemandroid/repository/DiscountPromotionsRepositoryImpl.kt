/*
 * Loads home-screen discount promotions from DiscountPromotionDao and, when forceRefresh is set,
 * fetches them from DiscountPromotionService and saves the list through insertTransactionale. The
 * NetworkBoundResource subclass supplies each step, and onFetchFailed only logs the cause as a
 * warning.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.logging.extensions.TAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.service.DiscountPromotionService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.dao.DiscountPromotionDao
import com.fenrotra.equiemandroid.module.persistence.model.HomeDiscountPromotion
import timber.log.Timber

class DiscountPromotionsRepositoryImpl(private val discountPromotionDao: DiscountPromotionDao, private val discountPromotionService: DiscountPromotionService) : DiscountPromotionsRepository {

    override fun discountPromotions(forceRefresh: Boolean) = object : NetworkBoundResource<List<HomeDiscountPromotion>, List<HomeDiscountPromotion>>() {

        override fun createCall(): LiveData<ApiResponse<List<HomeDiscountPromotion>>> {
            return discountPromotionService.fetchDiscountPromotions()
        }

        override fun saveCallResult(item: List<HomeDiscountPromotion>) {
            discountPromotionDao.insertTransactionale(item)
        }

        // The cached list is not checked, so an empty database is not refetched unless
        // forceRefresh is true.
        override fun shouldFetch(data: List<HomeDiscountPromotion>?): Boolean {
            return forceRefresh
        }

        override fun loadFromDb(): LiveData<List<HomeDiscountPromotion>> {
            return discountPromotionDao.loadAll()
        }

        override fun onFetchFailed(cause: Throwable) {
            val tag = TAG
            // Logging is skipped when no Timber tree is planted, and a null message is logged as
            // unknown.
            if (Timber.treeCount != 0) {
                Timber.tag(tag).w(cause, cause.message ?: "unknown")
            }
        }
    }.asLiveData()


}
