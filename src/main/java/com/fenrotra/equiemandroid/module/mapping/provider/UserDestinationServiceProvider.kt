/*
 * Links the server's current-destination query to the destination list stored by
 * UserDestinationManager. fetchCurrentUserDestination maps the answer into a Destination through
 * transform, and the other members read or rewrite the stored list. Every write goes through
 * destinationManager.save with false as its second argument. transform reads the stored list, so
 * what it returns depends on what was saved before the fetch.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.AuthenticatedSyndicateClientService
import com.fenrotra.equiemandroid.module.network.syndicate.CurrentDestinationQuery
import com.fenrotra.equiemandroid.module.storage.destination.UserDestinationManager
import com.fenrotra.equiemandroid.module.storage.destination.model.Branding
import com.fenrotra.equiemandroid.module.storage.destination.model.BuildingFeatures
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.storage.destination.model.DestinationType
import com.fenrotra.equiemandroid.module.utils.Coroutines

internal class UserDestinationServiceProvider(
    private val client: AuthenticatedSyndicateClientService,
    private val destinationManager: UserDestinationManager
) : UserDestinationService() {

    /**
     * The global server names the user's current building and its gateway; the rest of the
     * building comes with the profile. A building already stored keeps what it has.
     */
    override fun fetchCurrentUserDestination(): LiveData<ApiResponse<Destination>> {
        val result = MutableLiveData<ApiResponse<Destination>>()
        Coroutines.ioThenMain(
            {
                // A null viewer or a null current destination at any level gives ApiEmptyResponse.
                client.fetchCurrentDestination().data?.viewer?.currentDestination?.let {
                    ApiResponse.create(transform(it))
                } ?: ApiEmptyResponse()
            },
            { result.value = ApiResponse.create(it) },
            { result.value = it }
        )
        return result
    }

    override fun getCurrentDestination(): Destination? = destinationManager.getCurrentDestination()

    override fun getDestinations(): List<Destination> = destinationManager.getDestinations()

    override fun updateDestinations(destinations: List<Destination>) {
        // The list is saved exactly as passed, so the caller decides which entry carries
        // isDefault.
        destinationManager.save(destinations, false)
    }

    /**
     * Makes the building with that id the current one.
     */
    override fun switchDestination(destinationId: String) {
        // Every stored building is rewritten: the one whose uuid matches gets isDefault true and
        // all others get false, so an unknown id leaves none as default. Example: stored A
        // (default) and B, switching to B saves A false and B true.
        destinationManager.save(getDestinations().map { it.copy(isDefault = it.uuid == destinationId) }, false)
    }

    override fun clearUserDestinations() {
        // Clears the store through the same save path as the other writes.
        destinationManager.save(emptyList(), false)
    }

    private fun transform(current: CurrentDestinationQuery.CurrentDestination): Destination {
        val destination = current.destination
        // A null gateway endpoint becomes an empty token.
        val gateway = destination.gatewayEndpoint.orEmpty()
        // A building already stored keeps its fields and only takes the default flag, the terms
        // state and the gateway token from the server. An unknown one is built from the server's
        // uuid and name, with every other field empty, zero or null and type UNKNOWN. The result
        // is returned, not saved.
        return getDestinations().firstOrNull { it.uuid == destination.uuid }?.copy(
            isDefault = true,
            termsAccepted = current.termsAccepted,
            sectorAccessControlGatewayToken = gateway
        ) ?: Destination(
            uuid = destination.uuid,
            name = destination.name,
            email = "",
            active = true,
            isDefault = true,
            type = DestinationType.UNKNOWN,
            extra = "",
            termsAccepted = current.termsAccepted,
            address = "",
            latitude = 0.0,
            longitude = 0.0,
            webAppUrl = "",
            branding = Branding(null, "", "", "", false, false),
            features = BuildingFeatures(),
            companies = emptyList(),
            sectorAccessControlGatewayToken = gateway,
            currencyCode = "",
            paymentGatewayPublicKey = "",
            accessControls = emptyList(),
            parkingType = null,
            attributes = null
        )
    }
}
