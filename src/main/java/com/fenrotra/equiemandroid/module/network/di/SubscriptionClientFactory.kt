/*
 * Builds a SubscriptionClient by resolving the NetworkClient registered under "GatewayClient" and
 * wrapping it. Koin's incoming parameters play no part in the result.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.SubscriptionClient
import com.fenrotra.equiemandroid.module.network.api.client.SubscriptionClientService
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionClientFactory : (Scope, ParametersHolder) -> SubscriptionClientService {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SubscriptionClientService {
        // SubscriptionClientNoParams supplies the parameter definition, so the gateway lookup
        // always receives a holder with one null value.
        return SubscriptionClient(
            scope.get<NetworkClient>(
                qualifier = named("GatewayClient"),
                parameters = SubscriptionClientNoParams
            )
        )
    }
}
