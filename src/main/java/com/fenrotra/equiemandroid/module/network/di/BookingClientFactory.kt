/*
 * Builds the BookingClientService for Koin from the NetworkClient registered under
 * "GatewayClient", which is resolved with the parameters that BookingClientParametersProvider
 * produces.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.BookingClient
import com.fenrotra.equiemandroid.module.network.api.client.BookingClientService
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object BookingClientFactory : (Scope, ParametersHolder) -> BookingClientService {
    override fun invoke(scope: Scope, it: ParametersHolder): BookingClientService {
        // Koin calls the provider lambda while resolving, so the gateway definition receives one
        // null parameter each time this factory runs.
        return BookingClient(
            scope.get<NetworkClient>(qualifier = named("GatewayClient"), parameters = BookingClientParametersProvider)
        )
    }
}
