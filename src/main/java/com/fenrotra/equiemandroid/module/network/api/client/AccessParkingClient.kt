/*
 * Sends the Beltelor checkout and opt-in/opt-out mutations through the shared NetworkClient. It
 * returns the raw Apollo response and leaves error handling to callers.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.BeltelorCheckoutMutation
import com.fenrotra.equiemandroid.module.network.gateway.BeltelorOptInOutMutation

class AccessParkingClient(private val client: NetworkClient) : AccessParkingClientService {

    override suspend fun exitCheckout(laneId: Int, paymentGatewayCardId: String): Response<BeltelorCheckoutMutation.Data> {
        // withImage is always false for checkout.
        val mutation = BeltelorCheckoutMutation(
            laneId = laneId,
            paymentGatewayCardId = paymentGatewayCardId,
            withImage = false
        )
        // No isAuthRequest argument is passed, so the NetworkClient default applies, unlike the
        // anonymous calls that pass false.
        return client.mutate(mutation)
    }

    override suspend fun beltelorOptInOut(enabled: Boolean): Response<BeltelorOptInOutMutation.Data> {
        val mutation = BeltelorOptInOutMutation(optIn = enabled)
        return client.mutate(mutation)
    }
}
