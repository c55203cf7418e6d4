/*
 * Fetches a ProfileClientService from Koin on every invocation, passing the stored qualifier and
 * parameters through unchanged; nothing is cached between calls.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SaveOwnAvatarClientLookup(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> ProfileClientService{
    override operator fun invoke(): ProfileClientService {
        // A scoped component resolves from its own scope; any other falls back to the root scope,
        // whose registry access needs the file-level internal-API opt-in.
        val scope = if (component is KoinScopeComponent) (component as KoinScopeComponent).scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
