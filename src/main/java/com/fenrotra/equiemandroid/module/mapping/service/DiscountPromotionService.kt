/*
 * Contract for a single call without parameters that loads the home screen's discount promotions
 * as a list.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.HomeDiscountPromotion

interface DiscountPromotionService {
    fun fetchDiscountPromotions(): LiveData<ApiResponse<List<HomeDiscountPromotion>>>
}
