/*
 * Declares the suspending calls for profile, activity feed, avatar, device registration, email and
 * payment-method operations, each returning the Apollo Response of one GraphQL operation;
 * ProfileClient implements them over a NetworkClient. Default arguments declared here are the only
 * ones callers get, because a Kotlin override inherits defaults and cannot redeclare them.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.ActivityFeedQuery
import com.fenrotra.equiemandroid.module.network.gateway.AddCreditCardMutation
import com.fenrotra.equiemandroid.module.network.gateway.ChangeEmailMutation
import com.fenrotra.equiemandroid.module.network.gateway.CreateAvatarUploadUrlMutation
import com.fenrotra.equiemandroid.module.network.gateway.DeregisterDeviceMutation
import com.fenrotra.equiemandroid.module.network.gateway.ProfileMutation
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery
import com.fenrotra.equiemandroid.module.network.gateway.RegisterDeviceMutation
import com.fenrotra.equiemandroid.module.network.gateway.RemovePaymentMethodMutation
import com.fenrotra.equiemandroid.module.network.gateway.SaveOwnAvatarMutation
import com.fenrotra.equiemandroid.module.network.gateway.SendEmailVerificationMutation
import com.fenrotra.equiemandroid.module.network.gateway.SetDefaultCardMutation

/**
 * Interface for the profile client
 */
interface ProfileClientService {
    suspend fun fetchUserProfile(destinationId: String): Response<ProfileQuery.Data>
    suspend fun fetchActivityFeed(maxItems: Int, current: Boolean, height: Int, width: Int): Response<ActivityFeedQuery.Data>
    /**
     * attributes defaults to null, which the implementation leaves out of the request, so callers
     * that skip it send no attributes. fields has no default and must always be passed, even if
     * only as null.
     */
    suspend fun updateUserProfile(
        firstname: String,
        lastname: String,
        email: String,
        mobileNumber: String,
        subscribedToEmails: Boolean,
        subscribedToNotifications: Boolean,
        fields: Map<String, String>?,
        attributes: List<String>? = null
    ): Response<ProfileMutation.Data>

    /**
     * contentType is a MIME string such as image/png, matched without regard to case. Only png,
     * jpeg and gif map to their own image type; anything else is sent as ICO.
     */
    suspend fun createAvatarUploadUrl(
        fileName: String,
        contentType: String
    ): Response<CreateAvatarUploadUrlMutation.Data>

    suspend fun saveOwnAvatar(
        avatarUrl: String
    ): Response<SaveOwnAvatarMutation.Data>

    suspend fun deregisterDevice(
        editionId: String,
        name: String,
        token: String
    ): Response<DeregisterDeviceMutation.Data>

    suspend fun registerDevice(
        editionId: String,
        name: String,
        token: String
    ): Response<RegisterDeviceMutation.Data>

    /**
     * description may be null, and then only the card token is sent.
     */
    suspend fun addCreditCard(
        token: String,
        description: String?
    ): Response<AddCreditCardMutation.Data>

    suspend fun changeDefaultCreditCard(
        creditCardId: String
    ): Response<SetDefaultCardMutation.Data>

    suspend fun changeEmail(email: String): Response<ChangeEmailMutation.Data>

    suspend fun sendEmailVerification(): Response<SendEmailVerificationMutation.Data>

    suspend fun removePaymentMethod(id: String): Response<RemovePaymentMethodMutation.Data>
}
