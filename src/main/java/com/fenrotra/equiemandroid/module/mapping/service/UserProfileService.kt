/*
 * Contract for the user profile: mutable properties for cards, home widgets, push token,
 * integrations, service modules, payment gateway customer id, permissions and the email
 * verification rule, read and written directly. Calls that change the profile on the server sit
 * alongside them. Most calls answer through LiveData, while some card, integration and mobile
 * number updates return a plain Boolean at once. localProfile returns the UserProfile without a
 * LiveData, and profileLastUpdatedAt is the only read-only property.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.CreateAvatarResult
import com.fenrotra.equiemandroid.module.mapping.model.FetchProfileResult
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard
import com.fenrotra.equiemandroid.module.storage.profile.model.Integration
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.storage.settings.model.HomeWidget
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModule
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.Password

interface UserProfileService {
    var creditCards: List<CreditCard>
    var homeWidgets: List<HomeWidget>
    /**
     * RegisterMessagingWorker sets this only after registerDevice returns no errors.
     */
    var fcmToken: String?
    var integrations: List<Integration>
    var serviceModules: List<ServiceModule>
    var paymentGatewayCustomerId: String?
    var permissions: UserPermission
    val profileLastUpdatedAt: Long
    var isSiteLevelEmailVerificationRequired: Boolean
    fun acceptTCs(): LiveData<ApiResponse<Boolean>>
    fun addCreditCard(token: String, description: String): LiveData<ApiResponse<CreditCard>>
    fun changeDefaultCreditCard(id: String): LiveData<ApiResponse<String>>
    fun changeEmail(email: String): LiveData<ApiResponse<Boolean>>
    fun changePassword(email: Email, currentPassword: Password, newPassword: Password): LiveData<ApiResponse<Boolean>>
    fun clearUserProfile()
    fun deleteAccount(): LiveData<ApiResponse<Boolean>>
    fun fetchDestinationTCs(): LiveData<ApiResponse<Pair<String, String>>>
    /**
     * height and width default to 0, and the list is typed Any, so callers must check each item's
     * type.
     */
    fun fetchActivityFeedContent(current: Boolean, maxItems: Int, height: Int = 0, width: Int = 0): LiveData<ApiResponse<List<Any>>>
    fun fetchProfile(): LiveData<ApiResponse<FetchProfileResult>>
    fun localProfile(): UserProfile?
    fun removeCreditCard(id: String): Boolean
    fun removePaymentMethod(id: String): LiveData<ApiResponse<Boolean>>
    fun saveNewCreditCard(creditCard: CreditCard): Boolean
    fun saveUserProfile(profile: UserProfile)
    fun sendEmailVerification(): LiveData<ApiResponse<Boolean>>
    fun switchCreditCard(id: String): Boolean
    fun updateBeltelorIntegration(id: Long?, token: String?): Boolean
    fun updateMobileNumber(number: String): Boolean
    fun updateUserProfile(firstname: String, lastname: String, email: String, mobileNumber: String, subscribedToEmails: Boolean, subscribedToNotifications: Boolean, fields: Map<String, String>, attributes: List<String>): LiveData<ApiResponse<UserProfile>>
    fun createAvatarUploadUrl(fileName: String, fileContentType: String): LiveData<ApiResponse<CreateAvatarResult>>
    fun uploadAvatar(url: String, mimeType: String, context: Context, fileUri: Uri): LiveData<ApiResponse<Boolean>>
    fun saveOwnAvatar(avatarUrl: String): LiveData<ApiResponse<Boolean>>
}

