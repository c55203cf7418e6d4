/*
 * Builds the BuildingInfoClientService for Koin by wrapping the "GatewayClient" NetworkClient,
 * resolved with BuildingInfoClientParametersProvider's parameters, in a new BuildingInfoClient.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.BuildingInfoClient
import com.fenrotra.equiemandroid.module.network.api.client.BuildingInfoClientService
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object BuildingInfoClientFactory : (Scope, ParametersHolder) -> BuildingInfoClientService {
    override fun invoke(scope: Scope, it: ParametersHolder): BuildingInfoClientService {
        // The parameter list holds exactly one entry, null, so a gateway definition that reads its
        // first parameter sees null here rather than finding the list empty.
        return BuildingInfoClient(
            scope.get<NetworkClient>(qualifier = named("GatewayClient"), parameters = BuildingInfoClientParametersProvider)
        )
    }
}
