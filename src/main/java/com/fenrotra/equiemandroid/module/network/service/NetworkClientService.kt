package com.fenrotra.equiemandroid.module.network.service

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.syndicate.RefreshTokenMutation

/**
 * <p>
 * This service serves as a wrapper for client requests to the network client.
 * @see NetworkClient
 */
interface NetworkClientService {

    /**
     * Sends RefreshTokenMutation with the given token and scopes derived from siteId.
     */
    suspend fun refreshToken(refreshToken: String, siteId: String): Response<RefreshTokenMutation.Data>
}
