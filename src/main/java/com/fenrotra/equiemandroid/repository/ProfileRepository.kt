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
 */
interface ProfileRepository {
    val themeContrastColor: Int
    val isUserLoggedin: Boolean
    val emailVerified: Boolean
    val isBiometricEnabled: Boolean
    val serviceModules: List<ServiceModule>
    val homeWidgets: List<HomeWidget>
    val destinations: List<Destination>
    val userPermissions: UserPermission

    fun getCurrentDestination(): Destination?
    fun getThemeColor(): Int
    fun saveBiometricEnabled(enabled: Boolean)
    fun loadProfile(forceRefresh: Boolean = false): LiveData<Resource<UserProfile>>
    fun saveAccessOnboardCompleted()
    fun isSiteLevelEmailVerificationRequired(): Boolean
    fun logOut(callback: () -> Unit)
    fun switchDestination(from: String, to: String): LiveData<Resource<Credentials>>
    fun acceptTCs()
    fun updateMobileNumber(number: String): Boolean
    fun deliverySettings(siteId: String, vendorId: String): DeliverySettings
    fun updateUserProfile(input: UpdateUserProfileInput): LiveData<Resource<UserProfile>>
    fun sendEmailVerification(): LiveData<Resource<Boolean>>
    fun loadCurrentActivityFeed(refreshState: RefreshState, maxItems: Int = 30): LiveData<Resource<List<ActivityFeed>>>
    fun loadHistoryActivityFeed(refreshState: RefreshState, maxItems: Int = 30): LiveData<Resource<List<ActivityFeed>>>
    fun isAccessControlOnboardCompleted(): Boolean
    fun uploadAvatar(url: String, mimeType: String, fileUri: Uri): LiveData<Resource<Boolean>>
    fun saveOwnAvatar(url: String): LiveData<Resource<Boolean>>
    fun createAvatarUploadUrl(fileName: String, fileContentType: String): LiveData<Resource<CreateAvatarResult>>
    fun switchDeliveryPreference(vendorId: String, deliveryMethodId: String?, deliveryInstructions: String?)
    fun getAccessToken(): String
    fun getIdToken(): String
    fun deleteAccount(): LiveData<Resource<Boolean>>
    fun getProfile(): UserProfile?
    fun changeEmail(email: Email): LiveData<Resource<Boolean>>
    fun changePassword(input: ChangePasswordInput): LiveData<Resource<Boolean>>
}
