/*
 * Builds a TrendingClient by resolving the NetworkClient registered under "GatewayClient" and
 * wrapping it. Koin's incoming parameters are ignored.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.TrendingClient
import com.fenrotra.equiemandroid.module.network.api.client.TrendingClientService
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TrendingClientFactory : (Scope, ParametersHolder) -> TrendingClientService {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TrendingClientService {
        // TrendingClientNoParams supplies the parameter definition, so the gateway client is
        // always resolved with exactly one null argument.
        return TrendingClient(
            scope.get<NetworkClient>(
                qualifier = named("GatewayClient"),
                parameters = TrendingClientNoParams
            )
        )
    }
}
