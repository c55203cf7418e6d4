/*
 * Looks up a ProfileClientService in Koin each time it is invoked, passing the stored qualifier
 * and parameters. A component that is a KoinScopeComponent resolves from its own scope, and any
 * other component resolves from the Koin root scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProfileClientServiceInjection constructor(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : (() -> ProfileClientService) {

    override fun invoke(): ProfileClientService {
        // Reaching the root scope through scopeRegistry is Koin internal API, which is why the
        // file opts in to KoinInternalApi.
        val scope =
            if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
