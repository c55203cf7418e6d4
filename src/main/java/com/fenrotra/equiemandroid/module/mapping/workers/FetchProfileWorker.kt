/*
 * Fetches the user's profile for the current destination, turns the response into storage models
 * and saves them, as a background WorkManager job. doWork runs on the IO dispatcher: it reads the
 * current destination id, calls the profile client, and maps the result into integrations,
 * permissions, home widgets, service modules, the profile, destinations, cards, the gateway
 * customer id and an inactive flag. Each of these is saved in that order. Any exception ends the
 * run with failure, and whatever was saved before it stays saved.
 */
package com.fenrotra.equiemandroid.module.mapping.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fenrotra.equiemandroid.module.logging.extensions.TAG
import com.fenrotra.equiemandroid.module.mapping.common.transformCard
import com.fenrotra.equiemandroid.module.mapping.common.transformUserDestinations
import com.fenrotra.equiemandroid.module.mapping.common.transformUserProfile
import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import com.fenrotra.equiemandroid.module.storage.destination.UserDestinationManager
import com.fenrotra.equiemandroid.module.storage.profile.UserProfileManager
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCards
import com.fenrotra.equiemandroid.module.storage.profile.model.Integration
import com.fenrotra.equiemandroid.module.storage.profile.model.IntegrationType
import com.fenrotra.equiemandroid.module.storage.profile.model.Integrations
import com.fenrotra.equiemandroid.module.storage.profile.model.PaymentGatewayCustomerId
import com.fenrotra.equiemandroid.module.storage.profile.model.SwiftConnectHidSettings
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermissionType
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermissions
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager
import com.fenrotra.equiemandroid.module.storage.settings.model.HomeWidget
import com.fenrotra.equiemandroid.module.storage.settings.model.HomeWidgetType
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModule
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModuleType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * The constructor takes only what WorkManager passes in; the services come from Koin through
 * KoinComponent.
 */
class FetchProfileWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {

    /**
     * Koin's inject() is lazy, so each service is resolved on first use inside doWork, on the IO
     * thread.
     */
    private val client: ProfileClientService by inject()
    private val profileManager: UserProfileManager by inject()
    private val destinationManager: UserDestinationManager by inject()
    private val settingsManager: SettingsManager by inject()

    /**
     * Every path returns success or failure, never retry, so a failed fetch waits for the next
     * scheduled or enqueued run.
     */
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // With no current destination the worker fails before any network call or save.
                val destinationId =
                    destinationManager.getCurrentDestination()?.uuid
                        ?: return@withContext Result.failure()

                val response = client.fetchUserProfile(destinationId)
                val data = response.data
                val viewer = data?.viewer
                val profileData = viewer?.profile?.fragments?.profileData
                // A missing viewer or profile fragment fails the run before anything is saved.
                if (viewer == null || profileData == null) {
                    return@withContext Result.failure()
                }

                // The stored profile is passed in alongside the fresh data for the mapping to draw
                // on.
                val profile = transformUserProfile(
                    profileData,
                    profileManager.getProfile()
                )
                val integrations = viewer.integrations
                val integrationsV2  = viewer.integrationsV2
                val paymentGatewayPublicKey = data?.paymentGatewayPublicKey.orEmpty()
                // The destination id is read from the manager a second time here rather than
                // reusing destinationId.
                val destinations =
                    transformUserDestinations(
                        viewer, paymentGatewayPublicKey,
                        destinationManager.getCurrentDestination()?.uuid
                    )

                // Each card is flagged default by comparing its uuid with the default card's uuid;
                // cards A and B with default B give flags false and true.
                val defaultCardId = profileData.defaultCard?.uuid ?: ""
                val cards =
                    profileData.cards.map { card ->
                        transformCard(
                            card.fragments.cardData,
                            card.fragments.cardData.uuid == defaultCardId
                        )
                    }
                // Order matters here: the lists grow by plus, and distinctBy later keeps the first
                // module of each type.
                var integrationsList = listOf<Integration>()
                var serviceModulesList = listOf<ServiceModule>()
                // Missing Beltelor credentials still add the integration, with id 0 and an empty
                // token.
                if (integrations.beltelor.enabled) {
                    integrationsList = integrationsList.plus(
                        Integration(
                            id = integrations.beltelor.credentials?.id?.toLong() ?: 0,
                            token = integrations.beltelor.credentials?.authenticationToken
                                ?: "",
                            type = IntegrationType.BELTELOR
                        )
                    )
                }
                // The label builds as "parking" and then "Parking", so it reads the same as the
                // literal.
                if (viewer.currentDestination?.destination?.settings?.parking?.parkingEnabled == true) {
                    serviceModulesList = serviceModulesList.plus(
                        ServiceModule(
                            "Parking".lowercase().replaceFirstChar { it.uppercase() },
                            "",
                            ServiceModuleType.PARKING
                        )
                    )
                }

                // The Access module is added whenever OpenPath is enabled; the OpenPath
                // integration itself also needs integrationsV2.openpath.
                if (viewer.currentDestination?.destination?.integrations?.openpath?.enabled == true) {
                    if (integrationsV2?.openpath != null) {
                        integrationsList = integrationsList.plus(
                            Integration(
                                integrationsV2.openpath?.userId?.toLong() ?: 0,
                                integrationsV2.openpath?.opal ?: "",
                                IntegrationType.OPENPATH
                            )
                        )
                    }

                    serviceModulesList = serviceModulesList.plus(
                        ServiceModule(
                            "Access".lowercase().replaceFirstChar { it.uppercase() },
                            "",
                            ServiceModuleType.ACCESS
                        )
                    )
                }

                // Any non-empty access control list also adds Access; the duplicates collapse at
                // distinctBy.
                if (viewer.currentDestination?.destination?.accessControls?.isNotEmpty() == true) {
                    serviceModulesList = serviceModulesList.plus(
                        ServiceModule(
                            "Access".lowercase().replaceFirstChar { it.uppercase() },
                            "",
                            ServiceModuleType.ACCESS
                        )
                    )
                }

                // Gallagher is stored with id 0 and an empty token; only its type carries meaning.
                if (viewer.currentDestination?.destination?.integrations?.gallagher?.enabled == true) {
                    integrationsList = integrationsList.plus(
                        Integration(
                            0,
                            "",
                            IntegrationType.GALLAGHER
                        )
                    )
                    serviceModulesList = serviceModulesList.plus(
                        ServiceModule(
                            "Access".lowercase().replaceFirstChar { it.uppercase() },
                            "",
                            ServiceModuleType.ACCESS
                        )
                    )
                }

                if (viewer.currentDestination?.destination?.integrations?.swiftconnect?.enabled == true) {
                    val info = viewer.currentDestination?.destination?.integrations?.swiftconnect?.info

                    // The SwiftConnect integration is only stored when the HID SDK settings are present
                    if (info?.sdk?.asSwiftConnectHidSdk != null) {
                        // Re-reads the value that the check above found non-null.
                        val hidSdk = info.sdk.asSwiftConnectHidSdk!!
                        integrationsList = integrationsList.plus(
                            Integration(
                                0,
                                "",
                                IntegrationType.SWIFTCONNECT,
                                SwiftConnectHidSettings(hidSdk.hidOrigoId, hidSdk.applicationId),
                                info?.baseUrl
                            )
                        )
                    }
                    // Access is added even when the HID settings are absent and no SwiftConnect
                    // integration was stored.
                    serviceModulesList = serviceModulesList.plus(
                        ServiceModule(
                            "Access".lowercase().replaceFirstChar { it.uppercase() },
                            "",
                            ServiceModuleType.ACCESS
                        )
                    )
                }
                // This is saved before widgets, whose valueOf call can throw and fail the worker.
                profileManager.save(Integrations(integrationsList), false)

                // User permissions
                val currentDestination = viewer.currentDestination
                // Without a current destination, the permissions fall back to UserPermission's
                // defaults.
                val permissions = if (currentDestination != null) {
                    UserPermission(
                        canSubscribeToEmails = currentDestination.permissions.canSubscribeToEmails,
                        canSubscribeToNotifications = currentDestination.permissions.canSubscribeToNotifications,
                        readComments = currentDestination.permissions.readComments,
                        writeComments = currentDestination.permissions.writeComments,
                        // A registration type the app doesn't list (UNKNOWN__ among them) is NONE.
                        type = UserPermissionType.values().find {
                            // The match is exact and case-sensitive on the enum name.
                            it.name == currentDestination.registrationType.rawValue
                        } ?: UserPermissionType.NONE
                    )
                } else {
                    UserPermission()
                }
                // Like integrations, permissions are stored before the widget mapping that can
                // throw.
                profileManager.save(UserPermissions(permissions), false)

                // HomeWidgetType.valueOf throws on a raw value the enum lacks, so one unknown
                // widget fails the whole run. This differs from feature modules below, which drop
                // only the bad entry.
                val homeScreenWidgets =
                    viewer.currentDestination?.destination?.homeUIWidgetsV2?.map { widget ->
                        HomeWidget(
                            widget.uuid,
                            widget.name,
                            HomeWidgetType.valueOf(widget.type.rawValue),
                            widget.metricName
                        )
                    } ?: listOf()

                // When the destination has no widget list, an empty list is saved.
                settingsManager.save(homeScreenWidgets, false)

                val featureModulesList =
                    viewer.currentDestination?.destination?.featureModules?.mapNotNull { module ->
                        try {
                            ServiceModule(
                                module.label,
                                module.url ?: "",
                                ServiceModuleType.valueOf(module.type.rawValue)
                            )
                        } catch (e: Exception) {
                            // An unknown module type drops only that module; the rest are kept.
                            null
                        }
                    } ?: listOf()

                // Feature modules go after the built-in ones, so for a shared type the built-in
                // entry wins. Parking plus a feature module of type PARKING keeps the built-in
                // "Parking" with an empty url.
                serviceModulesList = serviceModulesList.plus(featureModulesList)
                val finalServiceModules =
                    serviceModulesList.distinctBy { it.type }

                // These saves run only if the widget mapping succeeded; a throw above leaves the
                // earlier profile, destinations and cards in storage.
                settingsManager.saveServiceModules(finalServiceModules, false)
                profileManager.save(profile, false)
                destinationManager.save(destinations, false)
                profileManager.save(CreditCards(cards), false)
                profileManager.save(
                    PaymentGatewayCustomerId(profileData.paymentGatewayCustomerId),
                    false
                )

                // Status
                val status = viewer.currentDestination

                // The user counts as inactive only when the current destination is present and
                // active is explicitly false; a null status or null active saves false.
                val isInactive = (status != null) && (status.status?.active == false)
                profileManager.save(isInactive, false)
                Result.success()
            } catch (e: Exception) {
                // Logging happens only when a Timber tree is planted.
                if (Timber.treeCount != 0) {
                    // Here this is the withContext CoroutineScope, so the imported TAG extension
                    // applies to it, not the companion constant.
                    Timber.tag(this.TAG).w(e, "Fetch Profile Worker failed with: ${e.message ?: "unknown"}")
                }
                // Every caught exception, whether from the network, a mapping or a save, ends as
                // failure.
                Result.failure()
            }
        }
    }

    companion object {
        const val TAG = "FETCH_PROFILE_WORKER"
    }
}
