/*
 * Builds the CheckoutClientService for Koin by wrapping the "GatewayClient" NetworkClient,
 * resolved with CheckoutClientParametersProvider's parameters, in a new CheckoutClient.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.CheckoutClient
import com.fenrotra.equiemandroid.module.network.api.client.CheckoutClientService
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CheckoutClientFactory : (Scope, ParametersHolder) -> CheckoutClientService {
    /**
     * The ParametersHolder given to this factory is not forwarded; only the fixed null parameter
     * from CheckoutClientParametersProvider reaches the gateway definition.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): CheckoutClientService {
        return CheckoutClient(
            scope.get<NetworkClient>(qualifier = named("GatewayClient"), parameters = CheckoutClientParametersProvider)
        )
    }
}
