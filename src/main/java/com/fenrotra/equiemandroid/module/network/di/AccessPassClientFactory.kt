/*
 * Builds an AccessPassClient for Koin by resolving the NetworkClient registered under the
 * "GatewayClient" qualifier and wrapping it. The parameters Koin passes in are never read.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.AccessPassClient
import com.fenrotra.equiemandroid.module.network.api.client.AccessPassClientService
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AccessPassClientFactory : (Scope, ParametersHolder) -> AccessPassClientService {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AccessPassClientService {
        // The gateway lookup always gets the holder from AccessPassClientNoParams, so it sees one
        // null argument whatever the caller supplied.
        return AccessPassClient(
            scope.get<NetworkClient>(qualifier = named("GatewayClient"), parameters = AccessPassClientNoParams)
        )
    }
}
