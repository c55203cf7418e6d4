package com.fenrotra.equiemandroid.module.storage.destination

import com.fenrotra.equiemandroid.module.storage.destination.model.Destination

interface UserDestinationManager {
    val currentDestination: Destination?

    /**
     * The GraphQL gateway of the current destination, as the server's gatewayEndpoint gives it.
     */
    fun getCurrentGatewayUrl(): String
}
