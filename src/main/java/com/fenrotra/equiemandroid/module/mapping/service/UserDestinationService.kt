package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination

/**
 * The user's buildings. Callers read the current building and the list both as properties and
 * through their getters.
 */
abstract class UserDestinationService {
    abstract fun fetchCurrentUserDestination(): LiveData<ApiResponse<Destination>>

    abstract fun getCurrentDestination(): Destination?

    val currentDestination: Destination?
        @JvmName("currentDestination")
        get() = getCurrentDestination()

    abstract fun getDestinations(): List<Destination>

    val destinations: List<Destination>
        @JvmName("destinations")
        get() = getDestinations()

    abstract fun updateDestinations(destinations: List<Destination>)
    abstract fun switchDestination(destinationId: String)
    abstract fun clearUserDestinations()
}
