/*
 * Each call resolves a ShopClientService through Koin for the popular-products fetch. It picks the
 * component's scope if it is a KoinScopeComponent and otherwise falls back to the root scope of
 * its Koin instance.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.ShopClientService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShopClientInjectFetchPopularProducts(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> ShopClientService {
  override fun invoke(): ShopClientService {
    // Qualifier and parameters go to get untouched; a missing Koin definition makes get throw
    // rather than return null.
    val scopeHandler = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
    return scopeHandler.get(ShopClientService::class, qualifier, parameters)
  }
}
