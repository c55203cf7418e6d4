/*
 * Stores the whole site list as one Gson JSON string under KEY_DESTINATIONS; each read parses it
 * afresh, and every other method works from that parsed list.
 */
package com.fenrotra.equiemandroid.module.storage.destination

import com.fenrotra.equiemandroid.module.storage.Storage
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UserDestinationManagerImpl(private val storage: Storage) : UserDestinationManager() {

    private val gson = Gson()

    private val destinations: List<Destination>
        /**
         * Renamed on the JVM because its default getter, getDestinations(), would clash with the
         * override of the same signature.
         */
        @JvmName("storedDestinations")
        get() = storage.retrieveString(KEY_DESTINATIONS)
            ?.let { gson.fromJson<List<Destination>>(it, object : TypeToken<List<Destination>>() {}.type) }
            .orEmpty()

    /**
     * If several sites are marked default, the first in the list wins.
     */
    override fun getCurrentDestination(): Destination? = destinations.firstOrNull { it.isDefault }

    override fun getCurrentGatewayUrl(): String = getCurrentDestination()?.sectorAccessControlGatewayToken.orEmpty()

    override fun getDestinations(): List<Destination> = destinations

    override fun save(destinations: List<Destination>, async: Boolean) {
        storage.store(KEY_DESTINATIONS, gson.toJson(destinations), async)
    }

    override fun acceptTermsConditionsOnCurrentDestination() {
        // A synchronous read, map and write of the list; with no default site the list is saved
        // unchanged.
        save(destinations.map { if (it.isDefault) it.copy(termsAccepted = true) else it }, false)
    }

    private companion object {
        const val KEY_DESTINATIONS = "com.fenrotra.destinations"
    }
}
