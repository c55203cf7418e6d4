/*
 * Each invocation looks up a ShopClientService in Koin, so wrapping it in a Lazy defers resolution
 * until first use. The lookup uses the component's own scope when it is a KoinScopeComponent and
 * the root scope otherwise.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.ShopClientService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShopClientInjectFetchCategories(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> ShopClientService {
  override fun invoke(): ShopClientService {
    // Qualifier and parameters pass straight through; Koin's get throws if no matching definition
    // exists.
    val scopeHandler = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
    return scopeHandler.get(ShopClientService::class, qualifier, parameters)
  }
}
