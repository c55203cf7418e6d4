/*
 * Resolves a ProfileClientService from Koin each time it is invoked, so it can feed a lazy
 * provider. A scoped component resolves from its own scope, and any other component from the root
 * scope, using the stored qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProfileClientInjector constructor(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> ProfileClientService {

    override fun invoke(): ProfileClientService {
        // The scoped case is tested first because a KoinScopeComponent is also a KoinComponent.
        return when (val instance: KoinComponent = component) {
            is KoinScopeComponent -> instance.scope
            else -> instance.getKoin().scopeRegistry.rootScope
        }.get(qualifier = qualifier, parameters = parameters)
    }
}
