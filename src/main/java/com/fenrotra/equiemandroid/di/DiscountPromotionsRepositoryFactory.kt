/*
 * Koin factory that builds the discount promotions repository implementation from the DAO and
 * service resolved in the calling scope. It ignores the parameters holder, so each call depends
 * only on what the scope provides.
 */
package com.fenrotra.equiemandroid.di

import com.fenrotra.equiemandroid.module.mapping.service.DiscountPromotionService
import com.fenrotra.equiemandroid.module.persistence.dao.DiscountPromotionDao
import com.fenrotra.equiemandroid.repository.DiscountPromotionsRepository
import com.fenrotra.equiemandroid.repository.DiscountPromotionsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DiscountPromotionsRepositoryFactory : (Scope, ParametersHolder) -> DiscountPromotionsRepository {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DiscountPromotionsRepository = DiscountPromotionsRepositoryImpl(
    discountPromotionDao = scope.get<DiscountPromotionDao>(),
    discountPromotionService = scope.get<DiscountPromotionService>(),
  )
}
