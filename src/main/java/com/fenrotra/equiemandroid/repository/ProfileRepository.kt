/*
 * Declares the signed-in user's state and actions as an abstract class, so each abstract value can
 * be paired with a ready-made accessor. Simple values are abstract properties or getters read at
 * once. Longer operations answer through LiveData of Resource, while a few, such as acceptTCs and
 * switchDeliveryPreference, return nothing.
 */
package com.fenrotra.equiemandroid.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.common.RefreshState
import com.fenrotra.equiemandroid.module.mapping.model.CreateAvatarResult
import com.fenrotra.equiemandroid.module.persistence.model.activity.ActivityFeed
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.storage.settings.model.DeliverySettings
import com.fenrotra.equiemandroid.module.storage.settings.model.HomeWidget
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModule
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.wrappers.Email

/**
 * The signed-in user: profile, current building, settings, session and the profile's activity.
 * Callers read the current building, theme colour, tokens and profile both as properties and
 * through their getters.
 */
abstract class ProfileRepository {
    abstract val themeContrastColor: Int
    abstract val isUserLoggedIn: Boolean
    abstract val emailVerified: Boolean
    abstract val isBiometricEnabled: Boolean
    abstract val serviceModules: List<ServiceModule>
    abstract val homeWidgets: List<HomeWidget>
    abstract val destinations: List<Destination>
    abstract val userPermissions: UserPermission

    abstract val currentDestination: Destination?

    @JvmName("currentDestinationValue")
    fun getCurrentDestination(): Destination? = currentDestination

    /**
     * Same clash as currentDestination: the property's JVM getter is getThemeColor, so the
     * function is renamed themeColorValue.
     */
    abstract val themeColor: Int

    @JvmName("themeColorValue")
    fun getThemeColor(): Int = themeColor

    /**
     * Here the function is abstract and the property is derived from it, so the property's getter
     * is renamed accessToken to leave getAccessToken free; implementations override only the
     * function.
     */
    abstract fun getAccessToken(): String

    val accessToken: String
        @JvmName("accessToken")
        get() = getAccessToken()

    /**
     * Same pairing as the access token: implementations override getIdToken, and the idToken
     * property reads it.
     */
    abstract fun getIdToken(): String

    val idToken: String
        @JvmName("idToken")
        get() = getIdToken()

    /**
     * Same pairing again: the profile property only forwards to this function and is null whenever
     * the function returns null.
     */
    abstract fun getProfile(): UserProfile?

    val profile: UserProfile?
        @JvmName("profile")
        get() = getProfile()

    abstract fun saveBiometricEnabled(enabled: Boolean)
    abstract fun loadProfile(forceRefresh: Boolean = false): LiveData<Resource<UserProfile>>
    abstract fun saveAccessOnboardCompleted()
    abstract fun isSiteLevelEmailVerificationRequired(): Boolean
    abstract fun logOut(callback: () -> Unit)
    abstract fun switchDestination(from: String, to: String): LiveData<Resource<Credentials>>
    abstract fun acceptTCs()
    /**
     * Returns a Boolean at once rather than a LiveData.
     */
    abstract fun updateMobileNumber(number: String): Boolean
    /**
     * Answers directly and may be null for a given site and vendor pair.
     */
    abstract fun deliverySettings(siteId: String, vendorId: String): DeliverySettings?
    abstract fun updateUserProfile(input: UpdateUserProfileInput): LiveData<Resource<UserProfile>>
    abstract fun sendEmailVerification(): LiveData<Resource<Boolean>>
    /**
     * Both activity feeds load 30 items by default.
     */
    abstract fun loadCurrentActivityFeed(refreshState: RefreshState, maxItems: Int = 30): LiveData<Resource<List<ActivityFeed>>>
    abstract fun loadHistoryActivityFeed(refreshState: RefreshState, maxItems: Int = 30): LiveData<Resource<List<ActivityFeed>>>
    abstract fun isAccessControlOnboardCompleted(): Boolean
    abstract fun uploadAvatar(url: String, mimeType: String, fileUri: Uri): LiveData<Resource<Boolean>>
    abstract fun saveOwnAvatar(url: String): LiveData<Resource<Boolean>>
    abstract fun createAvatarUploadUrl(fileName: String, fileContentType: String): LiveData<Resource<CreateAvatarResult>>
    abstract fun switchDeliveryPreference(vendorId: String, deliveryMethodId: String?, deliveryInstructions: String?)
    abstract fun deleteAccount(): LiveData<Resource<Boolean>>
    abstract fun changeEmail(email: Email): LiveData<Resource<Boolean>>
    abstract fun changePassword(input: ChangePasswordInput): LiveData<Resource<Boolean>>
}
