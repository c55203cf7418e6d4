/*
 * Declares loading discount promotions as an observable Resource list; forceRefresh asks for a
 * fresh load.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.persistence.model.HomeDiscountPromotion
import com.fenrotra.equiemandroid.module.utils.Resource

interface DiscountPromotionsRepository {
    fun discountPromotions(forceRefresh: Boolean): LiveData<Resource<List<HomeDiscountPromotion>>>
}
