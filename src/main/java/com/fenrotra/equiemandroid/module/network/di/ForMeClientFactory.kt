/*
 * Builds a ForMeClient by resolving the "GatewayClient" NetworkClient and wrapping it. The
 * incoming Koin parameters are ignored.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.ForMeClient
import com.fenrotra.equiemandroid.module.network.api.client.ForMeClientService
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ForMeClientFactory : (Scope, ParametersHolder) -> ForMeClientService {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ForMeClientService {
        // ForMeClientNoParams is passed as the parameter definition, so the gateway client is
        // always resolved with a single null argument.
        return ForMeClient(
            scope.get<NetworkClient>(
                qualifier = named("GatewayClient"),
                parameters = ForMeClientNoParams
            )
        )
    }
}
