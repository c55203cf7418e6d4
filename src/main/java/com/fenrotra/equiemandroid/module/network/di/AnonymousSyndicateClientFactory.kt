/*
 * Builds an AnonymousSyndicateClient around the NetworkClient registered under the
 * "SyndicateClient" qualifier. The parameters Koin passes in are never read.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.AnonymousSyndicateClient
import com.fenrotra.equiemandroid.module.network.api.client.AnonymousSyndicateClientService
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AnonymousSyndicateClientFactory : (Scope, ParametersHolder) -> AnonymousSyndicateClientService {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AnonymousSyndicateClientService {
        // Unlike the gateway-based factories, this lookup passes no parameter definition, so the
        // syndicate NetworkClient is resolved without any arguments.
        return AnonymousSyndicateClient(
            scope.get<NetworkClient>(qualifier = named("SyndicateClient"))
        )
    }
}
