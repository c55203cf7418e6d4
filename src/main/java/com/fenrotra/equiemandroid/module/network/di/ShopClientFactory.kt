/*
 * Builds a ShopClient by resolving the "GatewayClient" NetworkClient and wrapping it. Parameters
 * passed by the caller are ignored.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.ShopClient
import com.fenrotra.equiemandroid.module.network.api.client.ShopClientService
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ShopClientFactory : (Scope, ParametersHolder) -> ShopClientService {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ShopClientService {
        // ShopClientNoParams supplies the parameter definition, so the gateway client always sees
        // exactly one null argument.
        return ShopClient(
            scope.get<NetworkClient>(qualifier = named("GatewayClient"), parameters = ShopClientNoParams)
        )
    }
}
