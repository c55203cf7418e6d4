/*
 * Contract for the Beltelor checkout and opt-in calls, so callers can hold this interface instead
 * of AccessParkingClient. Both methods suspend.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.BeltelorCheckoutMutation
import com.fenrotra.equiemandroid.module.network.gateway.BeltelorOptInOutMutation

interface AccessParkingClientService {

    suspend fun exitCheckout(laneId: Int, paymentGatewayCardId: String): Response<BeltelorCheckoutMutation.Data>
    suspend fun beltelorOptInOut(enabled: Boolean): Response<BeltelorOptInOutMutation.Data>
}
