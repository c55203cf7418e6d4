/*
 * Fetches a ProfileClientService from Koin whenever it is invoked, and nothing is cached in this
 * class. It picks the component's own scope for a KoinScopeComponent, otherwise the Koin root
 * scope, and forwards the stored qualifier and parameters to get.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProfileClientServiceInjectorTwo(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<ProfileClientService> {

    override fun invoke() = when (component) {
        is KoinScopeComponent -> component.scope
        else -> component.getKoin().scopeRegistry.rootScope
    }.get<ProfileClientService>(qualifier, parameters)
}
