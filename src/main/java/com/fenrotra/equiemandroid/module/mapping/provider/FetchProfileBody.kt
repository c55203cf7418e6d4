/*
 * Fetches the viewer's profile for one destination and turns it into a FetchProfileResult. It also
 * stores cards, payment data, permissions, integrations, service modules, home widgets and an
 * email-verification flag on the receiving provider. The client is only created when client.value
 * is first read. Null response data, a null viewer or a null profile each yield ApiEmptyResponse
 * before any provider field is assigned; otherwise every field is set first and the result is
 * returned last. Exceptions from the request or the mappings are not caught here, except while
 * building feature modules.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.mapping.common.transformCard
import com.fenrotra.equiemandroid.module.mapping.common.transformUserDestinations
import com.fenrotra.equiemandroid.module.mapping.common.transformUserProfile
import com.fenrotra.equiemandroid.module.mapping.model.FetchProfileResult
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import com.fenrotra.equiemandroid.module.storage.profile.model.Integration
import com.fenrotra.equiemandroid.module.storage.profile.model.IntegrationType
import com.fenrotra.equiemandroid.module.storage.profile.model.SwiftConnectHidSettings
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermissionType
import com.fenrotra.equiemandroid.module.storage.settings.model.HomeWidget
import com.fenrotra.equiemandroid.module.storage.settings.model.HomeWidgetType
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModule
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModuleType
import kotlin.Lazy

internal suspend fun UserProfileServiceProvider.fetchProfileBody(
    destinationUUID: String, client: Lazy<ProfileClientService>
): ApiResponse<FetchProfileResult> {
    // The request runs once, and with no data the function returns before touching any provider
    // state.
    val data = client.value
        .fetchUserProfile(destinationUUID)
        .data ?: return ApiEmptyResponse()
    // Both a null viewer and a viewer without profile data end as ApiEmptyResponse, so callers
    // cannot tell these cases apart.
    return data
        .viewer?.let { users ->
            val profile = users.profile?.fragments?.profileData
            if (profile != null) {
                val integrationsV1 = users.integrations
                val integrationsV2 = users.integrationsV2
                val userProfile = transformUserProfile(profile, localProfile())
                val paymentGatewayPublicKey =
                    data.paymentGatewayPublicKey
                // The provider's current destination uuid may be null and is passed through as it
                // is.
                val userDestinations = transformUserDestinations(
                    users,
                    paymentGatewayPublicKey,
                    destinationManager.currentDestination?.uuid
                )
                val defaultCreditCardId =
                    profile.defaultCard?.uuid.orEmpty()
                // Cards are rebuilt on every fetch, replacing the previous list; a card is flagged
                // default when its uuid equals the profile's default card uuid.
                creditCards = profile.cards.map {
                    transformCard(
                        it.fragments.cardData,
                        it.fragments.cardData.uuid == defaultCreditCardId
                    )
                }
                paymentGatewayCustomerId =
                    profile.paymentGatewayCustomerId

                // No current destination gives a default UserPermission. A registration type the
                // app doesn't list (UNKNOWN__ among them) is NONE.
                permissions =
                    users.currentDestination?.let { currentDestination ->
                        UserPermission(
                            currentDestination.permissions.canSubscribeToEmails,
                            currentDestination.permissions.canSubscribeToNotifications,
                            currentDestination.permissions.readComments,
                            currentDestination.permissions.writeComments,
                            UserPermissionType.values().find {
                                // The comparison with the enum name is exact and case-sensitive,
                                // so a raw value that differs only in case also falls back to
                                // NONE.
                                it.name == currentDestination.registrationType.rawValue
                            } ?: UserPermissionType.NONE
                        )
                    } ?: UserPermission()

                // Modules with an unknown type are skipped
                var serviceModules =
                    users.currentDestination?.destination?.featureModules?.mapNotNull { module ->
                        try {
                            // valueOf needs the raw value to equal an enum name exactly; a null
                            // url is stored as an empty string.
                            ServiceModule(
                                module.label,
                                module.url ?: "",
                                ServiceModuleType.valueOf(module.type.rawValue)
                            )
                        } catch (e: Exception) {
                            // Any exception from building the module drops that module, not only
                            // an unknown type.
                            null
                        }
                    }.orEmpty()

                // Integrations are collected in a fixed order: Beltelor (v1), then OpenPath,
                // Gallagher, SwiftConnect.
                var integrations = listOf<Integration>()

                // integrations v1
                val integrationsV1Beltelor = integrationsV1.beltelor
                // Beltelor is added whenever it is enabled, even without credentials, in which
                // case it gets id 0 and an empty token; a non-numeric id makes toLong throw, and
                // nothing here catches that.
                if (integrationsV1Beltelor.enabled) {
                    integrations = integrations + Integration(
                        integrationsV1Beltelor.credentials?.id?.toLong() ?: 0L,
                        integrationsV1Beltelor.credentials?.authenticationToken ?: "",
                        IntegrationType.BELTELOR
                    )
                }
                if (users.currentDestination
                        ?.destination
                        ?.settings
                        ?.parking
                        ?.parkingEnabled == true
                ) {
                    // The label is derived from the enum name: "PARKING" lowercased gives
                    // "parking", then uppercasing the first char gives "Parking"; the url is
                    // empty.
                    serviceModules =
                        serviceModules + ServiceModule(
                            ServiceModuleType.PARKING.name.lowercase().replaceFirstChar { it.uppercase() },
                            "",
                            ServiceModuleType.PARKING
                        )
                }

                if (users.currentDestination
                        ?.destination
                        ?.integrations
                        ?.openpath
                        ?.enabled == true
                ) {
                    // The destination flag decides this branch; the OpenPath integration is added
                    // only when the user's integrationsV2 has an openpath entry, but the ACCESS
                    // module is added either way.
                    integrationsV2?.openpath?.let { openpath ->
                        integrations = integrations + Integration(
                            openpath.userId?.toLong() ?: 0L,
                            openpath.opal.orEmpty(),
                            IntegrationType.OPENPATH
                        )
                    }
                    serviceModules = serviceModules + ServiceModule(
                        ServiceModuleType.ACCESS.name.lowercase().replaceFirstChar { it.uppercase() },
                        "",
                        ServiceModuleType.ACCESS
                    )
                }
                if (users.currentDestination
                        ?.destination
                        ?.integrations
                        ?.gallagher
                        ?.enabled == true
                ) {
                    // Gallagher carries no user credentials here, only id 0, an empty token and
                    // its type.
                    integrations = integrations + Integration(
                        0L,
                        "",
                        IntegrationType.GALLAGHER
                    )
                    serviceModules = serviceModules + ServiceModule(
                        ServiceModuleType.ACCESS.name.lowercase().replaceFirstChar { it.uppercase() },
                        "",
                        ServiceModuleType.ACCESS
                    )
                }
                if (users.currentDestination
                        ?.destination
                        ?.integrations
                        ?.swiftconnect
                        ?.enabled == true
                ) {
                    users.currentDestination
                        ?.destination
                        ?.integrations
                        ?.swiftconnect
                        ?.info
                        ?.let {
                            // Only the HID SDK variant produces a SwiftConnect integration,
                            // carrying hidOrigoId, applicationId and the info's baseUrl; other SDK
                            // kinds add no integration, yet ACCESS is still appended below.
                            it.sdk?.asSwiftConnectHidSdk?.let { sdk ->
                                integrations = integrations + Integration(
                                    0,
                                    "",
                                    IntegrationType.SWIFTCONNECT,
                                    SwiftConnectHidSettings(
                                        sdk.hidOrigoId,
                                        sdk.applicationId
                                    ),
                                    it.baseUrl
                                )
                            }
                        }

                    serviceModules = serviceModules + ServiceModule(
                        ServiceModuleType.ACCESS.name.lowercase().replaceFirstChar { it.uppercase() },
                        "",
                        ServiceModuleType.ACCESS
                    )
                }
                // A non-empty access-control list also adds ACCESS, so ACCESS can be appended up
                // to four times before deduplication.
                if (users.currentDestination?.destination?.accessControls.orEmpty().isNotEmpty()) {
                    serviceModules = serviceModules + ServiceModule(
                        ServiceModuleType.ACCESS.name.lowercase().replaceFirstChar { it.uppercase() },
                        "",
                        ServiceModuleType.ACCESS
                    )
                }
                // The local vars shadow the provider properties, so this. is needed to write the
                // properties themselves.
                this.integrations = integrations
                // distinctBy keeps the first module of each type; for example, with OpenPath and
                // Gallagher both enabled only one generated ACCESS survives, and a feature module
                // typed ACCESS, being earlier, keeps its own label and url instead.
                this.serviceModules =
                    serviceModules.distinctBy { it.type }

                // Unlike feature modules, an unknown widget type makes valueOf throw and nothing
                // here catches it; a missing widget list becomes an empty list.
                homeWidgets =
                    users.currentDestination?.destination?.homeUIWidgetsV2?.map { apiWidget ->
                        HomeWidget(
                            apiWidget.uuid,
                            apiWidget.name,
                            HomeWidgetType.valueOf(
                                apiWidget.type.rawValue
                            ),
                            apiWidget.metricName
                        )
                    }.orEmpty()

                // Only an explicit active == false sets this to true; active true, a null active
                // or a missing status all give false.
                isSiteLevelEmailVerificationRequired =
                    users.currentDestination?.status?.active?.not() ?: false

                // Reached only after every provider field above has been assigned.
                ApiResponse.create(
                    FetchProfileResult(userProfile, userDestinations)
                )
            } else {
                ApiEmptyResponse()
            }
        } ?: ApiEmptyResponse()
}
