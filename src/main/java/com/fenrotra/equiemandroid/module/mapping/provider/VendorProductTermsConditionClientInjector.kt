/*
 * Resolves a TermsConditionClientService from Koin in the same way as
 * VendorBookableTermsConditionClientInjector. Each invocation asks the component's own scope when
 * it is a KoinScopeComponent, and the root scope otherwise, forwarding the optional qualifier and
 * parameters. The injector caches nothing, so every call repeats the lookup.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.TermsConditionClientService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class VendorProductTermsConditionClientInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> TermsConditionClientService {
    override fun invoke(): TermsConditionClientService = when(component) {
        is KoinScopeComponent -> component.scope.get(TermsConditionClientService::class, qualifier, parameters)
        else -> component.getKoin().scopeRegistry.rootScope.get(TermsConditionClientService::class, qualifier, parameters)
    }
}
