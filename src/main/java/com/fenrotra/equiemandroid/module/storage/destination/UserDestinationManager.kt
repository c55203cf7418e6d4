package com.fenrotra.equiemandroid.module.storage.destination

import com.fenrotra.equiemandroid.module.storage.destination.model.Destination

/**
 * The user's sites, kept between app starts. Callers read the current site both as the property
 * currentDestination and through getCurrentDestination().
 */
abstract class UserDestinationManager {

    /**
     * The site marked default, or null when none is stored.
     */
    abstract fun getCurrentDestination(): Destination?

    val currentDestination: Destination?
        @JvmName("currentDestination")
        get() = getCurrentDestination()

    /**
     * The GraphQL gateway endpoint of the current site, as the profile stores it; empty when
     * there is no current site.
     */
    abstract fun getCurrentGatewayUrl(): String

    /**
     * Every stored site, the current one included.
     */
    abstract fun getDestinations(): List<Destination>

    /**
     * Replaces the stored sites.
     */
    abstract fun save(destinations: List<Destination>, async: Boolean = true)

    /**
     * Marks the current site's terms and conditions as accepted.
     */
    abstract fun acceptTermsConditionsOnCurrentDestination()
}
