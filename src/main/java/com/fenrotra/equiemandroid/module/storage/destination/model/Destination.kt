package com.fenrotra.equiemandroid.module.storage.destination.model

/**
 * A site (building) the user belongs to; isDefault marks the current one. The site's GraphQL
 * gateway endpoint is kept in sectorAccessControlGatewayToken. extra is a string the profile
 * passes by position (empty); nothing reads it.
 */
data class Destination(
    val uuid: String,
    val name: String,
    val email: String,
    val active: Boolean,
    val isDefault: Boolean,
    val type: DestinationType,
    val extra: String,
    val termsAccepted: Boolean,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val webAppUrl: String,
    val branding: Branding,
    val features: BuildingFeatures,
    val companies: List<Company>,
    val sectorAccessControlGatewayToken: String,
    val currencyCode: String,
    val paymentGatewayPublicKey: String,
    val accessControls: List<AccessControlSystemType>,
    val parkingType: AccessParkingSystemType?,
    val attributes: List<SiteAttribute>?
) {
    val themeHexColor: String?
        get() = branding.mobileColour

    val themeContrastHexcolor: String?
        get() = branding.mobileContrastColour

    val accessControl: List<AccessControlSystemType>
        get() = accessControls

    fun hasAccessControl(): Boolean = accessControls.isNotEmpty()

    fun isBuildingInfoEnabled(): Boolean = features.isBuildingInfoEnabled

    fun isNewsAndEventsEnabled(): Boolean = features.isNewsAndEventsEnabled

    fun isStoreEnabled(): Boolean = features.isStoreEnabled
}
