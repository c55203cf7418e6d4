/*
 * Builds the CommentClientService for Koin by wrapping the "GatewayClient" NetworkClient, resolved
 * with CommentClientParametersProvider's single null parameter, in a new CommentClient.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.CommentClient
import com.fenrotra.equiemandroid.module.network.api.client.CommentClientService
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CommentClientFactory : (Scope, ParametersHolder) -> CommentClientService {
    override fun invoke(scope: Scope, it: ParametersHolder): CommentClientService {
        // A new CommentClient is constructed on each invocation, around whatever NetworkClient
        // instance the scope returns for that qualifier.
        return CommentClient(
            scope.get<NetworkClient>(qualifier = named("GatewayClient"), parameters = CommentClientParametersProvider)
        )
    }
}
