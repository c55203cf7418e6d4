package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination

interface UserDestinationService {
    fun fetchCurrentUserDestination(): LiveData<ApiResponse<Destination>>
    fun getCurrentDestination(): Destination?
    fun getDestinations(): List<Destination>
    fun updateDestinations(destinations: List<Destination>)
    fun switchDestination(destinationId: String)
    fun clearUserDestinations()
}
