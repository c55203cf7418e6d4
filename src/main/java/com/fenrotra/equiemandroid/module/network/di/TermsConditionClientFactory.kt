/*
 * Builds a TermsConditionClient by resolving the NetworkClient registered under the
 * "GatewayClient" qualifier and wrapping it. The parameters Koin hands to this factory are never
 * read.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.TermsConditionClient
import com.fenrotra.equiemandroid.module.network.api.client.TermsConditionClientService
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TermsConditionClientFactory : (Scope, ParametersHolder) -> TermsConditionClientService {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TermsConditionClientService {
        // TermsConditionClientNoParams supplies the parameter definition, so the gateway client is
        // always resolved with one null argument.
        return TermsConditionClient(
            scope.get<NetworkClient>(
                qualifier = named("GatewayClient"),
                parameters = TermsConditionClientNoParams
            )
        )
    }
}
