/*
 * Converts profile-query results into stored card, destination and user-profile models.
 * transformUserDestinations reads shared values once from the viewer's current destination:
 * currency, current uuid and access-control types. It then passes each destination edge through
 * transformDestination and marks which one is the default. transformUserProfile builds a
 * UserProfile from the first site profile and keeps the delivery preferences of an existing
 * profile. Enum fields are matched with valueOf on raw strings, which throws
 * IllegalArgumentException when no constant has that name.
 */
package com.fenrotra.equiemandroid.module.mapping.common

import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery
import com.fenrotra.equiemandroid.module.network.gateway.fragment.CardData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.DestinationData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.ProfileData
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessParkingSystemType
import com.fenrotra.equiemandroid.module.storage.destination.model.Branding
import com.fenrotra.equiemandroid.module.storage.destination.model.BuildingFeatures
import com.fenrotra.equiemandroid.module.storage.destination.model.BuildingInfoCategory
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.storage.destination.model.DestinationType
import com.fenrotra.equiemandroid.module.storage.destination.model.SiteAttribute
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCardBrand
import com.fenrotra.equiemandroid.module.storage.profile.model.ProfileField
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile

/**
 * The brand's raw value must name a CreditCardBrand constant, or valueOf throws. A null
 * description becomes an empty name. The caller decides whether this card is the default.
 */
fun transformCard(data: CardData, isDefault: Boolean) = CreditCard(
    uuid = data.uuid,
    brand = CreditCardBrand.valueOf(data.brand.rawValue),
    lastFour = data.last4,
    name = data.description.orEmpty(),
    gatewayId = data.paymentGatewayCardId,
    isDefault = isDefault
)

fun transformUserDestinations(
    data: ProfileQuery.Viewer,
    paymentGatewayPublicKey: String,
    defaultSiteId: String?
): List<Destination> {
    // A null or empty destination list makes require throw IllegalArgumentException with this
    // message, so a viewer must belong to at least one destination.
    val edges = data.destinationsV2?.edges ?: emptyList()
    require(edges.isNotEmpty()) {
        "User has no buildings. Building is required."
    }

    // The currency comes only from the current destination's tax region and is an empty string
    // when any link in that chain is missing. It is shared by every destination returned.
    val currencyCode = data.currentDestination?.destination?.taxRegion?.currency?.code ?: ""
    // The current destination's uuid takes precedence, and defaultSiteId is used only when that
    // uuid is absent. Both may be missing, leaving null.
    val currentDestinationUUID = data.currentDestination?.destination?.uuid ?: defaultSiteId
    // Access-control types are read from the current destination alone, yet the same list is given
    // to every destination in the result.
    val currentDestinationTypes = data
        .currentDestination
        ?.destination
        ?.accessControls
        .orEmpty()
        .map { AccessControlSystemType.valueOf(it.rawValue) }
        .let {
            // Enabled integrations are appended after the listed controls in the order OPENPATH,
            // GALLAGHER, SWIFTCONNECT. Comparing with true treats a null flag as disabled. For
            // example, no listed controls with openpath true, gallagher null and swiftconnect true
            // gives [OPENPATH, SWIFTCONNECT].
            val withOpenpath = if (true == data.currentDestination?.destination?.integrations?.openpath?.enabled) {
                it + AccessControlSystemType.OPENPATH
            } else it

            val withGallagher = if (true == data.currentDestination?.destination?.integrations?.gallagher?.enabled) {
                withOpenpath + AccessControlSystemType.GALLAGHER
            } else withOpenpath

            if (true == data.currentDestination?.destination?.integrations?.swiftconnect?.enabled) {
                withGallagher + AccessControlSystemType.SWIFTCONNECT
            } else withGallagher
        }

    // Every edge must carry a node; the !! throws NullPointerException on a null one.
    return edges.mapIndexed { index, edge ->
        val destination = edge.node!!.destination.fragments.destinationData

        // With no current uuid, null or empty, the first edge becomes the default. Otherwise only
        // edges whose uuid equals it are default: for current "b" and edges a, b, c, only b is. A
        // uuid matching no edge leaves no default at all.
        val isDefaultSite = if (currentDestinationUUID.isNullOrEmpty() && index == 0) {
            true
        } else {
            destination.uuid == currentDestinationUUID
        }

        transformDestination(
            data = destination,
            termsAccepted = edge.node.termsAccepted,
            isDefault = isDefaultSite,
            currencyCode = currencyCode,
            paymentGatewayPublicKey = paymentGatewayPublicKey,
            accessControlSystemTypes = currentDestinationTypes
        )
    }
}

fun transformUserProfile(profileData: ProfileData, currentProfile: UserProfile?): UserProfile {
    // Only the first site-profile edge is read. When there is none, both subscription flags are
    // false and the field list is empty.
    val siteProfile = profileData.siteProfiles.edges.firstOrNull()
    val canReceiveEmail = siteProfile?.node?.subscribedToEmails ?: false
    val canReceivePush = siteProfile?.node?.subscribedToNotifications ?: false
    val fields: List<ProfileField> = siteProfile?.node?.fields.orEmpty().map {
        transformAttributes(it)
    }

    val profile = UserProfile(
        uuid = profileData.uuid,
        referenceId = profileData.referenceId,
        displayName = profileData.displayName,
        firstName = profileData.firstName.orEmpty(),
        lastName = profileData.lastName.orEmpty(),
        email = profileData.email,
        newEmail = profileData.unverifiedEmail,
        avatar = profileData.avatar.orEmpty(),
        company = profileData.company?.name.orEmpty(),
        jobTitle = profileData.jobTitle.orEmpty(),
        mobileNumber = profileData.mobileNumber.orEmpty(),
        canReceiveEmail = canReceiveEmail,
        canReceivePush = canReceivePush,
        preferredDeliveryLocations = emptyList(),
        preferredDeliveryMethods = emptyList(),
        siteAttributes = transformProfileAttribute(profileData.siteProfiles.edges),
        profileFields = fields,
        hasVerifiedEmail = profileData.emailVerified
    )

    // ProfileData holds no delivery preferences, so they are carried over from the stored profile.
    // Without one they stay as the empty lists set above.
    if (currentProfile != null) {
        profile.preferredDeliveryMethods = currentProfile.preferredDeliveryMethods
        profile.preferredDeliveryLocations = currentProfile.preferredDeliveryLocations
    }

    return profile
}

/**
 * Site attributes come from the first edge only. A missing edge, node or attribute list gives an
 * empty list.
 */
private fun transformProfileAttribute(data: List<ProfileData.Edge>): List<SiteAttribute> {
    return data.firstOrNull()
        ?.node
        ?.attributes
        ?.map {
            SiteAttribute(
                uuid = it.uuid,
                name = it.name
            )
        }
        .orEmpty()
}

/**
 * Arguments are positional: the field's key, then its title, then the user's value.
 */
private fun transformAttributes(data: ProfileData.Field): ProfileField {
    return ProfileField(
        data.field_.key,
        data.field_.title,
        data.value
    )
}

private fun transformDestination(
    data: DestinationData,
    termsAccepted: Boolean,
    isDefault: Boolean,
    currencyCode: String,
    paymentGatewayPublicKey: String,
    accessControlSystemTypes: List<AccessControlSystemType>
): Destination {
    val branding = data.settings.branding
    val features = data.settings.buildingInfo
    // Parking type is null when parking is disabled. When parking is enabled, the provider's raw
    // value must name an AccessParkingSystemType constant, or valueOf throws.
    val parkingType = if (data.settings.parking.parkingEnabled) {
        AccessParkingSystemType.valueOf(data.settings.parking.parkingProvider.rawValue)
    } else null

    // The destination type must match a DestinationType constant. Companies always start empty.
    // Attributes stay null when the fragment has none, unlike the category list, which is always
    // mapped.
    return Destination(
        uuid = data.uuid,
        name = data.name,
        email = data.email.orEmpty(),
        active = data.active,
        isDefault = isDefault,
        type = DestinationType.valueOf(data.type.rawValue),
        "",
        termsAccepted = termsAccepted,
        address = data.address,
        latitude = data.latitude,
        longitude = data.longitude,
        webAppUrl = data.webAppUrl.orEmpty(),
        branding = Branding(
            appHeroImage = branding.appHeroImage,
            logo = branding.logo.orEmpty(),
            mobileColour = branding.mobileColour,
            mobileContrastColour = branding.mobileContrastColour,
            mobileColourIsDark = branding.mobileColourIsDark,
            textOverAppHeroImage = branding.textOverAppHeroImage
        ),
        features = BuildingFeatures(
            isNewsAndEventsEnabled = data.settings.newsAndEvents.enabled,
            isBuildingInfoEnabled = features.enabled,
            isStoreEnabled = data.settings.store.enabled,
            buildingInfoHeader = features.image.orEmpty(),
            buildingInfoTitle = features.title.orEmpty(),
            categories = features.categories.map {
                // Categories keep the order the settings list them in.
                BuildingInfoCategory(
                    uuid = it.uuid,
                    name = it.name
                )
            }
        ),
        companies = emptyList(),
        sectorAccessControlGatewayToken = data.gatewayEndpoint.orEmpty(),
        currencyCode = currencyCode,
        paymentGatewayPublicKey = paymentGatewayPublicKey,
        accessControls = accessControlSystemTypes,
        parkingType = parkingType,
        attributes = data.attributes?.map {
            SiteAttribute(uuid = it.uuid, name = it.name)
        },
    )
}
