/*
 * Each call resolves a TermsConditionClientService from Koin, the client type that
 * fetchDealTCsRequest takes through its Lazy. The component's own scope is used when it is a
 * KoinScopeComponent; otherwise the root scope of its Koin instance serves the lookup.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.TermsConditionClientService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TermsConditionClientInjectFetchDealTCs(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> TermsConditionClientService {
  override fun invoke(): TermsConditionClientService {
    // Qualifier and parameters are forwarded unchanged; get throws when no
    // TermsConditionClientService definition matches.
    val scopeHandler = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
    return scopeHandler.get(TermsConditionClientService::class, qualifier, parameters)
  }
}
