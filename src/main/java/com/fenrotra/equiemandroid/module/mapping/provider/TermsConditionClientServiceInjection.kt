/*
 * Looks up a TermsConditionClientService in Koin on every invocation, using the stored qualifier
 * and parameters. It performs no caching of its own, so whether repeated calls share one instance
 * depends on how the service is defined in Koin.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.TermsConditionClientService

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TermsConditionClientServiceInjection constructor(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): (() -> TermsConditionClientService) {

    override fun invoke(): TermsConditionClientService {
        // A scoped component resolves from its own scope; otherwise the lookup goes to the root
        // scope, reached through internal API covered by the file-level opt-in.
        val scope =
            if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
