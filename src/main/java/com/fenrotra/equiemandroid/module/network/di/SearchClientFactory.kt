/*
 * Builds a SearchClient whose "GatewayClient" NetworkClient is resolved with a gateway URL taken
 * from the caller's Koin parameters. Unlike the other gateway factories, this one reads its
 * incoming parameters and forwards them.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.SearchClient
import com.fenrotra.equiemandroid.module.network.api.client.SearchClientService
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SearchClientFactory : (Scope, ParametersHolder) -> SearchClientService {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchClientService {
        // Callers pass the gateway URL first, or null. Koin throws if index 0 is missing.
        val gatewayUrl: String? = parameters.elementAt(0, String::class)
        // The wrapper lets the URL be handed to scope.get as a parameter definition. For example,
        // a caller passing parametersOf(null) ends up forwarding one null entry, the same shape
        // the fixed-parameter factories send.
        val searchClientParams = SearchClientParams(gatewayUrl)
        return SearchClient(
            scope.get<NetworkClient>(qualifier = named("GatewayClient"), parameters = searchClientParams)
        )
    }
}
