/*
 * Resolves a TermsConditionClientService from Koin each time it is invoked, so it can back a lazy
 * client for the accept-terms request. It uses the component's own scope when the component is a
 * KoinScopeComponent, and otherwise the root scope of its Koin instance, passing along the stored
 * qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.TermsConditionClientService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AcceptTCsInjectTermsConditionClientService(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<TermsConditionClientService> {

    override fun invoke() = when (component) {
        is KoinScopeComponent -> component.scope
        else -> component.getKoin().scopeRegistry.rootScope
    }.get<TermsConditionClientService>(qualifier, parameters)
}
