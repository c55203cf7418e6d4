/*
 * Implements ProfileRepository on top of a local database, stored credentials, settings, the user
 * profile and destination services, and two trackers. Each property with a getter reads through to
 * those managers on every access, so nothing is cached in this class. Network-backed operations
 * each build an anonymous NetworkBoundResource: createCall issues the request, and loadFromDb
 * wraps a current value in a fresh MutableLiveData. Responses are either persisted in
 * saveCallResult or held in a per-request result field. switchDestination chains a site-scoped
 * token refresh, a forced profile reload and a database wipe, and restores the previous site and
 * credentials if the reload fails.
 */
package com.fenrotra.equiemandroid.repository

import android.content.Context
import android.graphics.Color
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.common.RefreshState
import com.fenrotra.equiemandroid.module.logging.extensions.TAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.model.CreateAvatarResult
import com.fenrotra.equiemandroid.module.mapping.model.FetchProfileResult
import com.fenrotra.equiemandroid.module.mapping.service.AuthService
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.mapping.workers.WorkerFactory
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.persistence.FenrotraDb
import com.fenrotra.equiemandroid.module.persistence.model.activity.ActivityFeed
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookedSession
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManager
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager
import com.fenrotra.equiemandroid.module.storage.settings.model.DeliverySettings
import com.fenrotra.equiemandroid.module.storage.settings.model.DeliverySettingsInput
import com.fenrotra.equiemandroid.module.storage.settings.model.HomeWidget
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModule
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.utils.Coroutines
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.SiteId

import timber.log.Timber

/**
 * All collaborators are injected, and the class keeps no mutable state of its own beyond the
 * anonymous resources each call creates; context is used for the logout worker and for reading the
 * avatar file.
 */
class ProfileRepositoryImpl(
    private val db: FenrotraDb,
    private val authService: AuthService,
    private val credentialsManager: CredentialsManager,
    private val settingsManager: SettingsManager,
    private val userProfileManager: UserProfileService,
    private val userDestinationManager: UserDestinationService,
    private val fenrotraTracker: FenrotraTracker,
    private val firebaseTracker: FirebaseTracker,
    private val context: Context
) : ProfileRepository() {

    override val currentDestination: Destination?
        get() = userDestinationManager.currentDestination

    /**
     * Color.parseColor turns a hex string such as "#FF0000" into the ARGB int 0xFFFF0000; with no
     * current destination or no hex value the result is 0, a fully transparent color int.
     */
    override val themeColor: Int
        get() {
            return currentDestination?.themeHexColor?.let {
                Color.parseColor(it)
            } ?: 0
        }

    /**
     * Same derivation as themeColor but from the contrast hex value, also falling back to 0.
     */
    override val themeContrastColor: Int
        get() {
            return currentDestination?.themeContrastHexcolor?.let {
                Color.parseColor(it)
            } ?: 0
        }

    override val isUserLoggedIn: Boolean
        get() = credentialsManager.hasValidCredentials()

    /**
     * False both when the local profile says unverified and when there is no local profile at all.
     */
    override val emailVerified: Boolean
        get() = userProfileManager.localProfile()?.emailVerified ?: false

    override val isBiometricEnabled: Boolean
        get() = settingsManager.isBiometricEnabled()

    override val serviceModules: List<ServiceModule>
        get() = settingsManager.getServiceModules()

    override val homeWidgets: List<HomeWidget>
        get() = settingsManager.getHomeWidgets()

    override val destinations: List<Destination>
        get() = userDestinationManager.destinations

    /**
     * Persists the flag before recording it with the Firebase tracker; deleteAccount reuses this
     * method, so disabling there is tracked too.
     */
    override fun saveBiometricEnabled(enabled: Boolean) {
        settingsManager.saveBiometricEnabled(enabled)
        firebaseTracker.recordBiometricEnabled(enabled)
    }

    /**
     * forceRefresh true makes the resource fetch even when a local profile exists;
     * switchDestination relies on this to reload the profile for the new site.
     */
    override fun loadProfile(forceRefresh: Boolean): LiveData<Resource<UserProfile>> {
        return object : NetworkBoundResource<UserProfile, FetchProfileResult>() {

            override fun createCall(): LiveData<ApiResponse<FetchProfileResult>> =
                userProfileManager.fetchProfile()

            /**
             * Profile and destination list come from the same response and are saved together, so
             * the destinations stay in step with the profile they arrived with.
             */
            override fun saveCallResult(item: FetchProfileResult) {
                userProfileManager.saveUserProfile(item.profile)
                userDestinationManager.updateDestinations(item.destinations)
            }

            /**
             * Snapshot of the local profile at call time; the returned LiveData is never updated
             * afterwards, so later saves need another loadFromDb call to be seen.
             */
            override fun loadFromDb(): LiveData<UserProfile> {
                val liveData = MutableLiveData<UserProfile>()
                liveData.value = userProfileManager.localProfile()
                return liveData
            }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(TAG).w(cause, cause.message ?: "unknown")
            }

            /**
             * Example: forceRefresh false with a stored profile gives no fetch; forceRefresh false
             * with no stored profile (null) gives a fetch.
             */
            override fun shouldFetch(data: UserProfile?): Boolean {
                return forceRefresh || data == null
            }
        }.asLiveData()
    }

    override fun saveAccessOnboardCompleted() {
        settingsManager.saveAccessControlOnboardCompleted(true)
    }

    override fun isSiteLevelEmailVerificationRequired(): Boolean {
        return userProfileManager.isSiteLevelEmailVerificationRequired
    }

    /**
     * App id passed to the messaging deregistration worker during logout.
     */
    private val messagingAppId = "YOUR_MESSAGING_APP_ID"
    /**
     * The callback runs only after the database wipe and all clearing steps have finished.
     */
    override fun logOut(callback: () -> Unit) {
        Coroutines.ioThenMain(
            {
                // The table wipe goes in the first block handed to Coroutines.ioThenMain; the
                // remaining steps are in the second block.
                db.clearAllTables()
            }) {
                // The FCM token is read here, before clearUserProfile and clearCredentials run in
                // the following lines.
                WorkerFactory.enqueueDeregisterMessagingWorker(
                    context,
                    messagingAppId,
                    userProfileManager.fcmToken
                )
                userProfileManager.clearUserProfile()
                credentialsManager.clearCredentials()
                callback()
            }
    }

    /**
     * Emits loading first, then either the refreshed Credentials once the new site's token,
     * profile and database wipe have all completed, or an error. Intermediate loading states from
     * either source are ignored.
     */
    override fun switchDestination(from: String, to: String): LiveData<Resource<Credentials>> {
        val result = MediatorLiveData<Resource<Credentials>>()
        // Both resources are created up front, but the profile resource is only attached to the
        // mediator after the token refresh reports success.
        val refreshTokenWithSiteId = switchRefreshTokenSite(to)
        val loadProfileResult = loadProfile(true)
        result.value = Resource.loading(null)
        // Credentials as stored before the refresh source is observed through the mediator; kept
        // so a failed profile load can restore them, because a successful refresh overwrites the
        // stored credentials in saveCallResult.
        val rollbackCredentials = credentialsManager.credentials()
        result.addSource(refreshTokenWithSiteId) { resource ->
            if (resource.status == Status.SUCCESS) {
                // Detached on success so that later emissions of the refresh source cannot restart
                // the profile step.
                result.removeSource(refreshTokenWithSiteId)
                // update current site
                userDestinationManager.switchDestination(to)

                // Load profile
                result.addSource(loadProfileResult) { profileResult ->
                    if (profileResult.status == Status.SUCCESS) {
                        // Profile loaded for the new site; the local database is then wiped so
                        // data cached for the previous site is not shown.
                        result.removeSource(loadProfileResult)

                        // Clear db
                        Coroutines.ioThenMain(
                            {
                                db.clearAllTables()
                            }) {
                                // Tracking and the final value are set in the second ioThenMain
                                // block, after the wipe; LiveData's value setter must be called on
                                // the main thread.
                                fenrotraTracker.trackChangeBuilding(to)
                                firebaseTracker.recordChangeBuilding(from, to)
                                result.value = resource
                            }
                    } else if (profileResult.status == Status.ERROR) {
                        // Rollback: the previous destination is restored, the error is emitted,
                        // and the credentials captured before the switch are saved back. An ERROR
                        // resource must carry an exception here, since the !! throws otherwise.
                        userDestinationManager.switchDestination(from)
                        result.value = Resource.error(profileResult.exception!!, null)
                        credentialsManager.saveCredentials(rollbackCredentials)
                    }
                }
            }
            // A refresh failure is passed on unchanged and no destination or profile change has
            // happened yet.
            if (resource.status == Status.ERROR) {
                result.removeSource(refreshTokenWithSiteId)
                result.value = resource
            }
        }
        return result
    }

    /**
     * Asks the auth service for new credentials scoped to siteId using the stored refresh token;
     * shouldFetch is always true, so the request is made on every call.
     */
    private fun switchRefreshTokenSite(siteId: String): LiveData<Resource<Credentials>> {
        return object : NetworkBoundResource<Credentials, Credentials>() {

            override fun createCall(): LiveData<ApiResponse<Credentials>> =
                authService.refreshToken(
                    credentialsManager.credentials().refreshToken,
                    SiteId(siteId)
                )

            override fun saveCallResult(item: Credentials) {
                credentialsManager.saveCredentials(item)
            }

            override fun loadFromDb(): LiveData<Credentials> {
                val liveData = MutableLiveData<Credentials>()
                liveData.value = credentialsManager.credentials()
                return liveData
            }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(TAG).w(cause, cause.message ?: "unknown")
            }

            /**
             * The response body is returned as is, with no mapping.
             */
            override fun processResponse(response: ApiSuccessResponse<Credentials>): Credentials {
                // Just pass the token back
                return response.body
            }

            override fun shouldFetch(data: Credentials?): Boolean = true
        }.asLiveData()
    }

    override fun acceptTCs() {
        userProfileManager.acceptTCs()
    }

    override fun updateMobileNumber(number: String): Boolean {
        return userProfileManager.updateMobileNumber(number)
    }

    override fun deliverySettings(siteId: String, vendorId: String): DeliverySettings? {
        return settingsManager.deliverySettings(siteId, vendorId)
    }

    /**
     * Every field of the input is sent; a null fields value is sent as empty, and the returned
     * profile replaces the stored one.
     */
    override fun updateUserProfile(input: UpdateUserProfileInput): LiveData<Resource<UserProfile>> {
        return object : NetworkBoundResource<UserProfile, UserProfile>() {

            override fun createCall(): LiveData<ApiResponse<UserProfile>> =
                userProfileManager.updateUserProfile(
                    input.firstname.value,
                    input.lastname.value,
                    input.email.value,
                    input.mobileNumber.value,
                    input.subscribedToEmails,
                    input.subscribedToNotifications,
                    input.fields.orEmpty(),
                    input.attributes
                )

            override fun saveCallResult(item: UserProfile) {
                userProfileManager.saveUserProfile(item)
            }

            override fun loadFromDb(): LiveData<UserProfile> {
                val liveData = MutableLiveData<UserProfile>()
                liveData.value = userProfileManager.localProfile()
                return liveData
            }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(TAG).w(cause, cause.message ?: "unknown")
            }

            override fun shouldFetch(data: UserProfile?): Boolean = true

        }.asLiveData()
    }

    /**
     * result stays null until processResponse stores the body, so loadFromDb yields null before
     * that.
     */
    override fun sendEmailVerification(): LiveData<Resource<Boolean>> {

        return object : NetworkBoundResource<Boolean, Boolean>() {
            var result: Boolean? = null

            /**
             * Nothing is persisted; the outcome lives only in result.
             */
            override fun saveCallResult(item: Boolean) {
            }

            override fun loadFromDb(): LiveData<Boolean> {
                val liveData = MutableLiveData<Boolean>()
                liveData.value = result
                return liveData
            }

            override fun processResponse(response: ApiSuccessResponse<Boolean>): Boolean {
                this.result = response.body
                return response.body
            }

            override fun shouldFetch(data: Boolean?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<Boolean>> =
                userProfileManager.sendEmailVerification()

        }.asLiveData()
    }

    /**
     * Current feed: the true flag selects current items, in contrast to loadHistoryActivityFeed,
     * which passes false.
     */
    override fun loadCurrentActivityFeed(refreshState: RefreshState, maxItems: Int): LiveData<Resource<List<ActivityFeed>>> {
        return object : NetworkBoundResource<List<ActivityFeed>, List<Any>>() {
            var result: List<ActivityFeed>? = null
            override fun createCall(): LiveData<ApiResponse<List<Any>>> =
                userProfileManager.fetchActivityFeedContent(true, maxItems)

            override fun saveCallResult(item: List<Any>) {
            }

            /**
             * result starts as null, so data is null until a response has been processed; a fetch
             * is then requested even when shouldRefresh is false.
             */
            override fun shouldFetch(data: List<ActivityFeed>?): Boolean {
                return refreshState.shouldRefresh || data == null
            }

            override fun loadFromDb(): LiveData<List<ActivityFeed>> {
                val liveData = MutableLiveData<List<ActivityFeed>>()
                liveData.value = result
                return liveData
            }

            /**
             * Keeps only the four known item types, each wrapped in an ActivityFeed; for example,
             * a body of an Event, an Order and one other object yields two feed items. The mapped
             * list is stored in result and the raw body is returned.
             */
            override fun processResponse(response: ApiSuccessResponse<List<Any>>): List<Any> {
                val items = response.body.mapNotNull {
                    when (it) {
                        is Event -> ActivityFeed(event = it)
                        is Order -> ActivityFeed(order = it)
                        is BookedSession -> ActivityFeed(session = it)
                        is SubscribedProduct -> ActivityFeed(subscription = it)
                        else -> null
                    }
                }
                this.result = items
                return response.body
            }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(TAG).w(cause, cause.message ?: "unknown")
            }
        }.asLiveData()
    }

    /**
     * Same mapping and fetch rule as loadCurrentActivityFeed, but requests history items by
     * passing false.
     */
    override fun loadHistoryActivityFeed(refreshState: RefreshState, maxItems: Int): LiveData<Resource<List<ActivityFeed>>> {
        return object : NetworkBoundResource<List<ActivityFeed>, List<Any>>() {
            var result: List<ActivityFeed>? = null

            override fun createCall(): LiveData<ApiResponse<List<Any>>> =
                userProfileManager.fetchActivityFeedContent(false, maxItems)

            override fun saveCallResult(item: List<Any>) {
            }

            override fun shouldFetch(data: List<ActivityFeed>?): Boolean {
                return refreshState.shouldRefresh || data == null
            }

            override fun loadFromDb(): LiveData<List<ActivityFeed>> {
                val liveData = MutableLiveData<List<ActivityFeed>>()
                liveData.value = result
                return liveData
            }

            override fun processResponse(response: ApiSuccessResponse<List<Any>>): List<Any> {
                val items = response.body.mapNotNull {
                    when (it) {
                        is Event -> ActivityFeed(event = it)
                        is Order -> ActivityFeed(order = it)
                        is BookedSession -> ActivityFeed(session = it)
                        is SubscribedProduct -> ActivityFeed(subscription = it)
                        else -> null
                    }
                }
                this.result = items
                return response.body
            }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(TAG).w(cause, cause.message ?: "unknown")
            }
        }.asLiveData()
    }

    override fun isAccessControlOnboardCompleted(): Boolean {
        return settingsManager.isAccessControlOnboardCompleted()
    }

    override val userPermissions: UserPermission
        get() = userProfileManager.permissions

    /**
     * result starts false and nothing in this object reassigns it, so loadFromDb emits false; the
     * request is made on every call.
     */
    override fun uploadAvatar(url: String, mimeType: String, fileUri: Uri): LiveData<Resource<Boolean>> {
        return object : NetworkBoundResource<Boolean, Boolean>() {
            var result = false

            override fun saveCallResult(item: Boolean) {
            }

            override fun shouldFetch(data: Boolean?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<Boolean> {
                val liveData = MutableLiveData<Boolean>()
                liveData.value = result
                return liveData
            }

            override fun createCall(): LiveData<ApiResponse<Boolean>> =
                userProfileManager.uploadAvatar(url, mimeType, context, fileUri)

        }.asLiveData()
    }

    /**
     * Same pattern as uploadAvatar: an unconditional request, no persistence and a result field
     * that stays false.
     */
    override fun saveOwnAvatar(url: String): LiveData<Resource<Boolean>> {
        return object : NetworkBoundResource<Boolean, Boolean>() {
            var result = false

            override fun saveCallResult(item: Boolean) {
            }

            override fun shouldFetch(data: Boolean?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<Boolean> {
                val liveData = MutableLiveData<Boolean>()
                liveData.value = result
                return liveData
            }

            override fun createCall(): LiveData<ApiResponse<Boolean>> =
                userProfileManager.saveOwnAvatar(url)

        }.asLiveData()

    }

    /**
     * processResponse stores the body in the private result, and loadFromDb returns a snapshot of
     * it, null before any response.
     */
    override fun createAvatarUploadUrl(fileName: String, fileContentType: String): LiveData<Resource<CreateAvatarResult>> {
        return object : NetworkBoundResource<CreateAvatarResult, CreateAvatarResult>() {
            private var result: CreateAvatarResult? = null
            override fun loadFromDb(): LiveData<CreateAvatarResult> {
                val liveData = MutableLiveData<CreateAvatarResult>()
                liveData.value = result
                return liveData
            }

            override fun processResponse(response: ApiSuccessResponse<CreateAvatarResult>): CreateAvatarResult {
                this.result = response.body
                return response.body
            }

            override fun createCall(): LiveData<ApiResponse<CreateAvatarResult>> =
                userProfileManager.createAvatarUploadUrl(fileName, fileContentType)

            override fun saveCallResult(item: CreateAvatarResult) {
            }

            override fun shouldFetch(data: CreateAvatarResult?): Boolean {
                return true
            }

        }.asLiveData()
    }

    /**
     * Does nothing when there is no current destination; null method or instructions are saved as
     * empty strings under the current destination's uuid.
     */
    override fun switchDeliveryPreference(vendorId: String, deliveryMethodId: String?, deliveryInstructions: String?) {
        currentDestination?.let { dest ->
            val deliverySettings = DeliverySettingsInput(
                siteId = dest.uuid,
                vendorId = vendorId,
                methodId = deliveryMethodId ?: "",
                instructions = deliveryInstructions ?: ""
            )
            settingsManager.save(deliverySettings, false)
        }
    }

    /**
     * Read from stored credentials on each call, so after switchDestination this returns the
     * site-scoped token.
     */
    override fun getAccessToken(): String {
        return credentialsManager.credentials().token
    }

    override fun getIdToken(): String {
        return credentialsManager.credentials().idToken
    }

    /**
     * result reports the server's answer; processEmptyResponse sets it to false when no body is
     * returned.
     */
    override fun deleteAccount(): LiveData<Resource<Boolean>> {
        return object : NetworkBoundResource<Boolean, Boolean>() {
            var result = false

            /**
             * On a successful call, biometric setup is reset and biometrics are disabled through
             * saveBiometricEnabled, which also records the change with the tracker.
             */
            override fun saveCallResult(item: Boolean) {
                settingsManager.saveBiometricInitialSetupCompleted(false)
                saveBiometricEnabled(false)
            }

            override fun shouldFetch(data: Boolean?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<Boolean> {
                val liveData = MutableLiveData<Boolean>()
                liveData.value = result
                return liveData
            }

            override fun processResponse(response: ApiSuccessResponse<Boolean>): Boolean {
                this.result = response.body
                return response.body
            }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(TAG).w(cause, cause.message ?: "unknown")
            }

            override fun processEmptyResponse() {
                result = false
            }

            override fun createCall(): LiveData<ApiResponse<Boolean>> {
                return userProfileManager.deleteAccount()
            }

        }.asLiveData()
    }

    override fun getProfile(): UserProfile? {
        return userProfileManager.localProfile()
    }

    /**
     * Follows the deleteAccount pattern without local side effects: the new address is sent, and
     * result holds the body, or false on an empty response.
     */
    override fun changeEmail(input: Email): LiveData<Resource<Boolean>> {
        return object : NetworkBoundResource<Boolean, Boolean>() {
            var result = false

            override fun saveCallResult(item: Boolean) {

            }

            override fun shouldFetch(data: Boolean?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<Boolean> {
                val liveData = MutableLiveData<Boolean>()
                liveData.value = result
                return liveData
            }

            override fun processResponse(response: ApiSuccessResponse<Boolean>): Boolean {
                this.result = response.body
                return response.body
            }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(TAG).w(cause, cause.message ?: "unknown")
            }

            override fun processEmptyResponse() {
                result = false
            }

            override fun createCall(): LiveData<ApiResponse<Boolean>> {
                return userProfileManager.changeEmail(input.value)
            }

        }.asLiveData()
    }

    override fun changePassword(input: ChangePasswordInput): LiveData<Resource<Boolean>> {
        return object : NetworkBoundResource<Boolean, Boolean>() {
            var result = false

            override fun saveCallResult(item: Boolean) {

            }

            override fun shouldFetch(data: Boolean?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<Boolean> {
                val liveData = MutableLiveData<Boolean>()
                liveData.value = result
                return liveData
            }

            override fun processResponse(response: ApiSuccessResponse<Boolean>): Boolean {
                this.result = response.body
                return response.body
            }

            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(TAG).w(cause, cause.message ?: "unknown")
            }

            override fun processEmptyResponse() {
                result = false
            }

            /**
             * The account email comes from the local profile; with no stored profile an empty
             * email is sent alongside the current and new passwords.
             */
            override fun createCall(): LiveData<ApiResponse<Boolean>> {
                return userProfileManager.changePassword(
                    Email(getProfile()?.email ?: ""),
                    input.currentPassword,
                    input.newPassword)
            }

        }.asLiveData()
    }
}
