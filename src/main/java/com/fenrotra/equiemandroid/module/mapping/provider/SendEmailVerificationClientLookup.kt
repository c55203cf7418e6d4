/*
 * Looks up a ProfileClientService from Koin on each call, forwarding the stored qualifier and
 * parameters as given, with no caching between calls.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SendEmailVerificationClientLookup(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> ProfileClientService{
    override operator fun invoke(): ProfileClientService {
        // A component with its own scope resolves from it; others use the root scope, which is why
        // the file opts in to Koin's internal API.
        val scope = if (component is KoinScopeComponent) (component as KoinScopeComponent).scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
