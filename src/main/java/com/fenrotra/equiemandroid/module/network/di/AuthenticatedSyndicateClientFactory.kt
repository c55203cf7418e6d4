/*
 * Builds the AuthenticatedSyndicateClientService for Koin by wrapping the NetworkClient registered
 * under the "SyndicateClient" qualifier in a new AuthenticatedSyndicateClient.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.AuthenticatedSyndicateClient
import com.fenrotra.equiemandroid.module.network.api.client.AuthenticatedSyndicateClientService
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AuthenticatedSyndicateClientFactory : (Scope, ParametersHolder) -> AuthenticatedSyndicateClientService {
    /**
     * The ParametersHolder is ignored, and the scope is asked again on every call, so sharing of
     * the NetworkClient depends on how its own definition is declared.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): AuthenticatedSyndicateClientService {
        return AuthenticatedSyndicateClient(
            scope.get<NetworkClient>(qualifier = named("SyndicateClient"))
        )
    }
}
