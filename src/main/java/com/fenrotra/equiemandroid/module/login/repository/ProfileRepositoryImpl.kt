/*
 * Groups the calls that sign-in flows need around the current user. Biometric settings and
 * credentials pass straight through to SettingsManager and CredentialsManager. The current
 * destination and the user profile are fetched with NetworkBoundResource: each fetch requests the
 * server every time, caches results through the destination and profile services, and reads back
 * from those services in loadFromDb. On failure each fetch logs the cause and wipes the local
 * destinations and credentials, and the profile fetch also wipes the stored profile, so a failed
 * load leaves no cached user data in those stores.
 */
package com.fenrotra.equiemandroid.module.login.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.model.FetchProfileResult
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManager
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager
import com.fenrotra.equiemandroid.module.utils.Resource
import timber.log.Timber

class ProfileRepositoryImpl(
    private val credentialsManager: CredentialsManager,
    private val settingsManager: SettingsManager,
    private val userDestinationService: UserDestinationService,
    private val userProfileService: UserProfileService
) : ProfileRepository {

    override fun getBiometricCredentials(): String? {
        return credentialsManager.getBiometricCredentials()
    }

    override fun isBiometricEnabled(): Boolean {
        return settingsManager.isBiometricEnabled()
    }

    override fun isBiometricInitialSetupCompleted(): Boolean {
        return settingsManager.isBiometricInitialSetupCompleted()
    }

    override fun loadCurrentDestination(): LiveData<Resource<Destination>> {
        return object : NetworkBoundResource<Destination, Destination>() {
            override fun createCall(): LiveData<ApiResponse<Destination>> {
                return userDestinationService.fetchCurrentUserDestination()
            }

            override fun shouldFetch(data: Destination?): Boolean {
                return true
            }

            override fun loadFromDb(): MutableLiveData<Destination> {
                return MutableLiveData<Destination>().apply {
                    value = userDestinationService.getCurrentDestination()
                }
            }

            override fun saveCallResult(item: Destination) {
                // The single destination is wrapped in a one-element list because
                // updateDestinations takes a list, the same call loadProfile feeds with
                // item.destinations.
                userDestinationService.updateDestinations(listOf(item))
            }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(getTAG())
                    .w(cause, cause.message ?: "unknown")

                // Destinations are cleared before credentials. A failed destination load leaves
                // the stored profile untouched.
                userDestinationService.clearUserDestinations()
                credentialsManager.clearCredentials()
            }

        }.asLiveData()
    }

    override fun loadProfile(): LiveData<Resource<UserProfile>> {
        // The fetched type FetchProfileResult differs from the exposed UserProfile. The result
        // carries both the profile and the destinations, while loadFromDb reads back only the
        // profile.
        return object : NetworkBoundResource<UserProfile, FetchProfileResult>() {
            override fun createCall(): LiveData<ApiResponse<FetchProfileResult>> {
                return userProfileService.fetchProfile()
            }

            override fun shouldFetch(data: UserProfile?): Boolean {
                return true
            }

            override fun loadFromDb(): MutableLiveData<UserProfile> {
                return MutableLiveData<UserProfile>().apply {
                    value = userProfileService.localProfile()
                }
            }

            override fun processResponse(response: ApiSuccessResponse<FetchProfileResult>): FetchProfileResult? {
                // Sets the access-control auto-provision flag to true on every successful profile
                // response, then defers to the base class for the body.
                settingsManager.saveAccessControlAutoProvision(true)

                return super.processResponse(response)
            }

            /**
             * One response updates two stores: the saved profile and the destination list.
             */
            override fun saveCallResult(item: FetchProfileResult) {
                userProfileService.saveUserProfile(item.profile)
                userDestinationService.updateDestinations(item.destinations)
            }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(getTAG())
                    .w(cause, cause.message ?: "unknown")

                userDestinationService.clearUserDestinations()
                userProfileService.clearUserProfile()
                // Unlike loadCurrentDestination, this failure path also clears the saved user
                // profile.
                credentialsManager.clearCredentials()
            }

        }.asLiveData()
    }

    override fun saveBiometricCredentials(data: String) {
        credentialsManager.saveBiometricCredentials(data)
    }

    override fun saveBiometricEnabled(enabled: Boolean) {
        settingsManager.saveBiometricEnabled(enabled)
    }

    override fun saveBiometricInitialSetupCompleted(completed: Boolean) {
        settingsManager.saveBiometricInitialSetupCompleted(completed)
    }
}
