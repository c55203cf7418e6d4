/*
 * Refreshes a token by sending a RefreshTokenMutation through the injected NetworkClient. The
 * scopes derived from the site id are wrapped as an optional input. The result type follows from
 * client.mutate.
 */
package com.fenrotra.equiemandroid.module.network.service

import com.apollographql.apollo.api.Input
import com.fenrotra.equiemandroid.module.network.ClientScope
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.syndicate.RefreshTokenMutation

class NetworkClientServiceImpl(private val client: NetworkClient) :
    NetworkClientService {
    override suspend fun refreshToken(
        refreshToken: String,
        siteId: String
    ) =
        client.mutate(RefreshTokenMutation(refreshToken, Input.optional(ClientScope.scopes(siteId))), false)
}
