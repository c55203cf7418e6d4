/*
 * Turns the promoted home discounts from DiscountPromotionClientService into HomeDiscountPromotion
 * models and delivers them as an ApiResponse in a LiveData that is returned straight away.
 * Coroutines.ioThenMain gets three lambdas. The first queries the client and maps the reply. The
 * second stores that value in result through ApiResponse.create. The third stores its own argument
 * in result unchanged.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.service.DiscountPromotionService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.DiscountPromotionClientService
import com.fenrotra.equiemandroid.module.persistence.model.HomeDiscountPromotion
import com.fenrotra.equiemandroid.module.utils.Coroutines
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DiscountPromotionServiceProvider : DiscountPromotionService, KoinComponent {

    override fun fetchDiscountPromotions(): LiveData<ApiResponse<List<HomeDiscountPromotion>>> {
        // Koin's inject delegate resolves lazily, so the client is looked up on first use inside
        // the first lambda, once per call.
        val client: DiscountPromotionClientService by inject()
        val result = MutableLiveData<ApiResponse<List<HomeDiscountPromotion>>>()
        // A reply without data gives an ApiEmptyResponse, not an empty list. Example: three
        // promotions come back with sortBy 0, 1 and 2 in the server's order.
        Coroutines.ioThenMain(
            {
                // The server's order becomes sortBy; missing texts become "".
                client.fetchDiscountPromotions().data?.let { data ->
                    ApiResponse.create(data.promotedHomeDiscounts.mapIndexed { index, it ->
                        HomeDiscountPromotion(
                            id = it.uuid,
                            discountCode = it.code,
                            subtitle = it.promotion.subtitle.orEmpty(),
                            title = it.promotion.title.orEmpty(),
                            termsConditions = it.userTermsAndConditions,
                            sortBy = index
                        )
                    })
                } ?: ApiEmptyResponse()
            },
            { result.value = ApiResponse.create(it) },
            { result.value = it }
        )
        // result has no value until one of the two setter lambdas runs.
        return result
    }
}
