/*
 * Builds a TrackingClient by resolving the NetworkClient registered under "GatewayClient" and
 * wrapping it. The parameters Koin hands to this factory are ignored.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.TrackingClient
import com.fenrotra.equiemandroid.module.network.api.client.TrackingClientService
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TrackingClientFactory : (Scope, ParametersHolder) -> TrackingClientService {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TrackingClientService {
        // TrackingClientNoParams supplies the parameter definition, so the gateway lookup always
        // receives a single null argument.
        return TrackingClient(
            scope.get<NetworkClient>(
                qualifier = named("GatewayClient"),
                parameters = TrackingClientNoParams
            )
        )
    }
}
