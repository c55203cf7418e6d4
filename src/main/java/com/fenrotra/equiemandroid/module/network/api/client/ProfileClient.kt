/*
 * Turns profile, activity feed, avatar, device and payment-card operations into Apollo queries and
 * mutations and sends each one through the NetworkClient given at construction. Each method builds
 * its operation from its arguments and returns the Apollo Response as is, so callers must check
 * for GraphQL errors and missing data. The shaping done here is light: optional arguments are
 * wrapped in Apollo Input, a field map becomes a list of field inputs, a content type string picks
 * an avatar image enum, and zero feed image sizes drop the size hints. The class keeps no state of
 * its own beyond the client.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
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
import com.fenrotra.equiemandroid.module.network.gateway.type.AvatarImageType
import com.fenrotra.equiemandroid.module.network.gateway.type.CreateAvatarInput
import com.fenrotra.equiemandroid.module.network.gateway.type.ImageInput
import com.fenrotra.equiemandroid.module.network.gateway.type.OwnCardInput
import com.fenrotra.equiemandroid.module.network.gateway.type.OwnDeviceInput
import com.fenrotra.equiemandroid.module.network.gateway.type.OwnProfileInputV2
import com.fenrotra.equiemandroid.module.network.gateway.type.ProfileFieldValueInput
import java.util.Locale

/**
 * Class for making requests relating to user profiles
 */
class ProfileClient(private val gateway: NetworkClient) : ProfileClientService {
    override suspend fun fetchUserProfile(destinationId: String): Response<ProfileQuery.Data> {
        return gateway.query(ProfileQuery())
    }

    override suspend fun fetchActivityFeed(
        maxItems: Int,
        current: Boolean,
        height: Int,
        width: Int
    ): Response<ActivityFeedQuery.Data> {
        // The feed always asks for unread items only. current maps to newOnly and maxItems to
        // limit. Image sizing comes from imageInput, so passing 0 for both height and width sends
        // an image input with no dimensions.
        return gateway.query(
            ActivityFeedQuery(
                limit = Input.optional(maxItems),
                newOnly = current,
                featuredImage = Input.optional(imageInput(height = height, width = width)),
                unreadOnly = true
            )
        )
    }

    override suspend fun updateUserProfile(
        firstname: String,
        lastname: String,
        email: String,
        mobileNumber: String,
        subscribedToEmails: Boolean,
        subscribedToNotifications: Boolean,
        fields: Map<String, String>?,
        attributes: List<String>?
    ): Response<ProfileMutation.Data> {

        // A null map stays null, and Input.optional then leaves fields out of the request. An
        // empty map gives an empty list, which is still sent. Each entry becomes one field input
        // with the map key as its first argument, so a map of "floor" to "3" gives one input for
        // floor with value 3.
        val mappedFields = fields?.map { field ->
            ProfileFieldValueInput(field.key, Input.optional(field.value))
        }

        // email and mobileNumber are non-null, so they are always sent, even when empty.
        // attributes, like fields, is left out when null. The names and both subscription flags
        // are plain required inputs.
        val profileInput = OwnProfileInputV2(
            email = Input.optional(email),
            subscribedToNotifications = subscribedToNotifications,
            subscribedToEmails = subscribedToEmails,
            firstname = firstname,
            lastname = lastname,
            fields = Input.optional(mappedFields),
            attributes = Input.optional(attributes),
            mobileNumber = Input.optional(mobileNumber)
        )
        return gateway.mutate(
            ProfileMutation(
                profile = profileInput
            )
        )
    }

    override suspend fun createAvatarUploadUrl(
        fileName: String,
        contentType: String
    ): Response<CreateAvatarUploadUrlMutation.Data> {
        return gateway.mutate(
            CreateAvatarUploadUrlMutation(
                input = CreateAvatarInput(
                    filename = fileName,
                    contentType = when (contentType.lowercase(Locale.ROOT)) {
                        "image/png" -> AvatarImageType.PNG
                        "image/jpeg" -> AvatarImageType.JPEG
                        "image/gif" -> AvatarImageType.GIF
                        else -> AvatarImageType.ICO
                    }
                )
            )
        )
    }

    override suspend fun saveOwnAvatar(
        avatarUrl: String
    ): Response<SaveOwnAvatarMutation.Data> {
        return gateway.mutate(
            SaveOwnAvatarMutation(
               avatarUrl = avatarUrl
            )
        )
    }

    /**
     * When both sizes are zero, ImageInput is built with its defaults and carries no size hints.
     * If only one is zero, both are still sent: height 0 with width 300 sends width 300 and height
     * 0.
     */
    private fun imageInput(height: Int, width: Int): ImageInput {
        return if (height == 0 && width == 0) {
            ImageInput()
        } else {
            ImageInput(width = Input.optional(width), height = Input.optional(height))
        }
    }

    /**
     * Builds the same OwnDeviceInput as registerDevice. editionId goes to edition, the token to
     * registrationId, and usesEditionFirebaseProject is always true, so both must change together.
     */
    override suspend fun deregisterDevice(editionId: String, name: String, token: String): Response<DeregisterDeviceMutation.Data> {
        return gateway.mutate(
            mutation = DeregisterDeviceMutation(
                OwnDeviceInput(
                    name = name, edition = editionId, registrationId = token, usesEditionFirebaseProject = Input.optional(true)
                )
            )
        )
    }

    /**
     * Takes the same three Strings as deregisterDevice, in the order edition, name, token. Because
     * all three are Strings, swapped arguments still compile and would send the token as the
     * device name.
     */
    override suspend fun registerDevice(editionId: String, name: String, token: String): Response<RegisterDeviceMutation.Data> {
        return gateway.mutate(
            mutation = RegisterDeviceMutation(
                OwnDeviceInput(
                    name = name, edition = editionId, registrationId = token, usesEditionFirebaseProject = Input.optional(true)
                )
            )
        )
    }

    override suspend fun addCreditCard(token: String, description: String?): Response<AddCreditCardMutation.Data> {
        // The card token is the first OwnCardInput argument. A null description is left out of the
        // request by Input.optional.
        return gateway.mutate(mutation = AddCreditCardMutation(OwnCardInput(token, Input.optional(description))))
    }

    override suspend fun changeDefaultCreditCard(creditCardId: String): Response<SetDefaultCardMutation.Data> {
        // The card id is passed positionally as the mutation's only variable, with no check that
        // it is non-empty.
        return gateway.mutate(mutation = SetDefaultCardMutation(creditCardId))
    }

    override suspend fun changeEmail(email: String): Response<ChangeEmailMutation.Data> {
        return gateway.mutate(mutation = ChangeEmailMutation(email))
    }

    override suspend fun sendEmailVerification(): Response<SendEmailVerificationMutation.Data> {
        return gateway.mutate(mutation = SendEmailVerificationMutation())
    }

    override suspend fun removePaymentMethod(id: String): Response<RemovePaymentMethodMutation.Data> {
        return gateway.mutate(mutation = RemovePaymentMethodMutation(id))
    }
}
