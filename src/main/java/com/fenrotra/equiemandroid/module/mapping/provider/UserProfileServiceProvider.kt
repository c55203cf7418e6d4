/*
 * Implements the user profile service by joining local storage with remote clients. Stored values
 * such as cards, integrations, tokens and permissions read straight from the profile and settings
 * managers, and each write wraps the value in a typed holder before saving. Most remote calls
 * follow one pattern: create a MutableLiveData, run the request in the first lambda of
 * Coroutines.ioThenMain, and set the outcome through ApiResponse.create in the error or success
 * lambda. The LiveData is returned at once and filled later. Calls that need a destination or a
 * local profile fail at once when it is missing. The transform helpers at the end turn history
 * fragments into persistence models.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenrotra.equiemandroid.module.mapping.common.transformCard
import com.fenrotra.equiemandroid.module.mapping.common.transformUserProfile
import com.fenrotra.equiemandroid.module.mapping.model.CreateAvatarResult
import com.fenrotra.equiemandroid.module.mapping.model.FetchProfileResult
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.AuthenticatedSyndicateClientService
import com.fenrotra.equiemandroid.module.network.api.client.AvatarUploadClientService
import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import com.fenrotra.equiemandroid.module.network.api.client.TermsConditionClientService
import com.fenrotra.equiemandroid.module.network.gateway.fragment.EventHistoryData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.SessionHistoryData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.SubscriptionHistoryData
import com.fenrotra.equiemandroid.module.persistence.model.Author
import com.fenrotra.equiemandroid.module.persistence.model.OutputField
import com.fenrotra.equiemandroid.module.persistence.model.ProfileField
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.order.ChargeLineItem
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookedSession
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionPaymentStatus
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionStatus
import com.fenrotra.equiemandroid.module.storage.destination.UserDestinationManager
import com.fenrotra.equiemandroid.module.storage.profile.UserProfileManager
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCards
import com.fenrotra.equiemandroid.module.storage.profile.model.FCMToken
import com.fenrotra.equiemandroid.module.storage.profile.model.Integration
import com.fenrotra.equiemandroid.module.storage.profile.model.IntegrationType
import com.fenrotra.equiemandroid.module.storage.profile.model.Integrations
import com.fenrotra.equiemandroid.module.storage.profile.model.PaymentGatewayCustomerId
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermissions
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager
import com.fenrotra.equiemandroid.module.storage.settings.model.HomeWidget
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModule
import com.fenrotra.equiemandroid.module.utils.Coroutines
import com.fenrotra.equiemandroid.module.utils.extensions.replace
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.Password

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Only the syndicate client comes through the constructor. Every other client is fetched with
 * Koin's inject inside the method that needs it, so it is resolved only when that method first
 * uses it.
 */
internal class UserProfileServiceProvider(
    private val syndicateClient: AuthenticatedSyndicateClientService,
    internal val destinationManager: UserDestinationManager,
    private val settingsManager: SettingsManager,
    internal val profileManager: UserProfileManager
) : UserProfileService, KoinComponent {

    /**
     * Each set replaces the whole stored card list. The local card helpers below read this
     * property, build a new list and assign it back, so each of them makes exactly one save.
     */
    override var creditCards: List<CreditCard>
        get() = profileManager.creditCards
        set(value) {
            // Wrapped in CreditCards so the manager stores the list as a whole.
            profileManager.save(CreditCards(value))
        }

    override var homeWidgets: List<HomeWidget>
        get() = settingsManager.getHomeWidgets()
        set(value) {
            // The getter and the setter use two differently named manager methods.
            settingsManager.save(value)
        }

    override var fcmToken: String?
        get() = profileManager.fcmToken
        set(value) {
            profileManager.save(FCMToken(value))
        }

    override var integrations: List<Integration>
        get() = profileManager.integrations
        set(value) {
            profileManager.save(Integrations(value))
        }

    override var serviceModules: List<ServiceModule>
        get() = settingsManager.getServiceModules()
        set(value) {
            settingsManager.saveServiceModules(value)
        }

    override var paymentGatewayCustomerId: String?
        get() = profileManager.paymentGatewayCustomerId
        set(value) {
            profileManager.save(PaymentGatewayCustomerId(value))
        }

    override var permissions: UserPermission
        get() = profileManager.permissions
        set(value) {
            // The single permission value is wrapped in UserPermissions before saving.
            profileManager.save(UserPermissions(value))
        }

    override val profileLastUpdatedAt: Long
        get() = profileManager.profileLastUpdatedAt

    /**
     * Unlike the other properties, the setter passes the raw Boolean to the manager's save with no
     * wrapper.
     */
    override var isSiteLevelEmailVerificationRequired: Boolean
        get() = profileManager.siteLevelEmailVerificationRequired
        set(value) {
            profileManager.save(value)
        }

    /**
     * Needs a current destination. When the server reports accepted == true, the destination is
     * also marked as accepted locally before the result is posted. A false or missing flag is
     * still posted but leaves local state as it is.
     */
    override fun acceptTCs(): LiveData<ApiResponse<Boolean>> {
        val client by inject<TermsConditionClientService>()
        val data = MutableLiveData<ApiResponse<Boolean>>()
        // Read on the calling thread. When it is null, the error is set with data.value right
        // away, and LiveData only allows that on the main thread.
        val uuid = destinationManager.currentDestination?.uuid
        when {
            uuid == null -> {
                val exception = IllegalArgumentException("User has no destination. Destination is required.")
                data.value = ApiResponse.create(exception)
            }
            else -> Coroutines.ioThenMain(
                {
                    val response = client.acceptTCs(uuid)
                    // Becomes null when the response has no data or no acceptance payload.
                    response.data?.acceptTermsAndConditions?.accepted
                }, { data.value = ApiResponse.create(it) }, {
                    // The local flag is set before data.value, so observers that react to the
                    // result already see the updated destination.
                    if (it == true) destinationManager.acceptTermsConditionsOnCurrentDestination()
                    data.value = ApiResponse.create(it)
                })
        }
        return data
    }

    override fun addCreditCard(
        token: String,
        description: String
    ): LiveData<ApiResponse<CreditCard>> {
        val client by inject<ProfileClientService>()
        val data = MutableLiveData<ApiResponse<CreditCard>>()

        Coroutines.ioThenMain(
            {
                val response = client.addCreditCard(token, description)
                // The card is built from the returned card fragment. When the response carries no
                // added payment method, the result is null.
                response.data?.addPaymentMethod?.let { transformCard(it.fragments.cardData, true) }
            }, { data.value = ApiResponse.create(it) }, { data.value = ApiResponse.create(it) })
        return data
    }

    override fun changeDefaultCreditCard(id: String): LiveData<ApiResponse<String>> {
        val client by inject<ProfileClientService>()
        val data = MutableLiveData<ApiResponse<String>>()
        Coroutines.ioThenMain(
            {
                val response = client.changeDefaultCreditCard(id)
                // Yields the uuid the server reports as the new primary method, or null if there
                // is none.
                response.data?.changePrimaryPaymentMethod?.uuid
            }, { data.value = ApiResponse.create(it) }, { data.value = ApiResponse.create(it) })
        return data
    }

    override fun changeEmail(email: String): LiveData<ApiResponse<Boolean>> {
        val client by inject<ProfileClientService>()
        val data = MutableLiveData<ApiResponse<Boolean>>()
        Coroutines.ioThenMain(
            {
                val response = client.changeEmail(email)
                // Success means the server echoes back the requested email. A missing payload
                // compares null with the email and gives false, never null.
                response.data?.setUserAttribute?.user?.email == email
            }, { data.value = ApiResponse.create(it) }, { data.value = ApiResponse.create(it) })
        return data
    }

    override fun changePassword(
        email: Email,
        currentPassword: Password,
        newPassword: Password
    ): LiveData<ApiResponse<Boolean>> {
        val data = MutableLiveData<ApiResponse<Boolean>>()
        Coroutines.ioThenMain(
            {
                // Uses the constructor-supplied syndicate client rather than an injected profile
                // client.
                val response =
                    syndicateClient.changePassword(email, currentPassword, newPassword)
                response.data?.changePassword
            }, { data.value = ApiResponse.create(it) }, { data.value = ApiResponse.create(it) })
        return data
    }

    /**
     * Only local profile storage is cleared. No server call is made.
     */
    override fun clearUserProfile() {
        profileManager.clear()
    }

    override fun deleteAccount(): LiveData<ApiResponse<Boolean>> {
        val data = MutableLiveData<ApiResponse<Boolean>>()
        Coroutines.ioThenMain(
            {
                val response =
                    syndicateClient.deleteAccount()
                // The server's flag is passed on unchanged. Local profile data is left alone here.
                response.data?.deactivateOwnUser
            }, { data.value = ApiResponse.create(it) }, { data.value = ApiResponse.create(it) })
        return data
    }

    override fun fetchDestinationTCs(): LiveData<ApiResponse<Pair<String, String>>> {
        val client by inject<TermsConditionClientService>()
        val data = MutableLiveData<ApiResponse<Pair<String, String>>>()
        val uuid = destinationManager.currentDestination?.uuid
        when {
            uuid == null -> {
                val exception = IllegalArgumentException("User has no destination. Destination is required.")
                data.value = ApiResponse.create(exception)
            }
            else -> Coroutines.ioThenMain(
                {
                    val response =
                        client.fetchDestinationTCs(uuid)
                    when {
                        // The pair holds the terms description first and the version second. The
                        // !! operators depend on the null check in this branch.
                        response.data != null -> Pair(
                            response.data!!.destination.whiteLabelTerms.description,
                            response.data!!.destination.whiteLabelTerms.version
                        )
                        else -> null
                    }
                }, { data.value = ApiResponse.create(it) }, { data.value = ApiResponse.create(it) })
        }
        return data
    }

    override fun fetchActivityFeedContent(
        current: Boolean,
        maxItems: Int,
        height: Int,
        width: Int
    ): LiveData<ApiResponse<List<Any>>> {
        // The client is wrapped in lazy below, so the helper resolves it only if it actually uses
        // it.
        val client by inject<ProfileClientService>()
        val data = MutableLiveData<ApiResponse<List<Any>>>()
        // The helper gets maxItems before current, which is the reverse of this method's parameter
        // order. It also receives this provider itself. Errors and results go through dedicated
        // handler objects instead of inline lambdas.
        Coroutines.ioThenMain(
            { fetchActivityFeedContent(maxItems, current, height, width, lazy { client }, this) },
            FetchActivityFeedContentOnError(data),
            FetchActivityFeedContentOnSuccess(data)
        )
        return data
    }

    override fun fetchProfile(): LiveData<ApiResponse<FetchProfileResult>> {
        val data = MutableLiveData<ApiResponse<FetchProfileResult>>()
        // Same destination guard as acceptTCs. Here the client is injected only in the branch that
        // makes the request.
        val uuid = destinationManager.currentDestination?.uuid
        when {
            uuid == null -> {
                val exception = IllegalArgumentException("User has no destination. Destination is required.")
                data.value = ApiResponse.create(exception)
            }
            else -> {
                val client by inject<ProfileClientService>()
                Coroutines.ioThenMain(
                    { fetchProfileBody(uuid, lazy { client }) },
                    FetchProfileErrorHandler(data),
                    FetchProfileResultHandler(data)
                )
            }
        }
        return data
    }

    override fun localProfile(): UserProfile? {
        return profileManager.profile
    }

    /**
     * Local only. The matching remote call is removePaymentMethod. If no card has this id, first
     * throws NoSuchElementException before anything is saved. Only the first match is removed.
     * Removing the default card leaves no card marked as default.
     */
    override fun removeCreditCard(id: String): Boolean {
        val remaining = creditCards.toMutableList()
        remaining.remove(remaining.first { it.uuid == id })
        creditCards = remaining
        return true
    }

    override fun removePaymentMethod(id: String): LiveData<ApiResponse<Boolean>> {
        val client by inject<ProfileClientService>()
        val data = MutableLiveData<ApiResponse<Boolean>>()
        Coroutines.ioThenMain(
            {
                val response = client.removePaymentMethod(id)
                // True only when the server returns the uuid that was asked for. A missing payload
                // gives false.
                response.data?.removePaymentMethod?.uuid == id
            }, { data.value = ApiResponse.create(it) }, { data.value = ApiResponse.create(it) })
        return data
    }

    /**
     * Clears the default flag on every stored card and appends the new one as the default.
     * Example: stored A(default), B; saving C gives A, B, C(default). Cards are not checked for
     * duplicates, so saving a uuid that is already stored leaves two entries.
     */
    override fun saveNewCreditCard(creditCard: CreditCard): Boolean {
        val postSwitch = creditCards.map { it.copy(isDefault = false) }.toMutableList()
        postSwitch.add(creditCard.copy(isDefault = true))
        creditCards = postSwitch
        return true
    }

    override fun saveUserProfile(profile: UserProfile) {
        // Overwrites the stored profile with no server call.
        profileManager.save(profile, false)
    }

    override fun sendEmailVerification(): LiveData<ApiResponse<Boolean>> {
        val client by inject<ProfileClientService>()
        val data = MutableLiveData<ApiResponse<Boolean>>()
        Coroutines.ioThenMain(
            {
                val response = client.sendEmailVerification()
                // The server's flag is passed on unchanged, including null.
                response.data?.resendVerificationEmail
            }, { data.value = ApiResponse.create(it) }, { data.value = ApiResponse.create(it) })
        return data
    }

    /**
     * Exactly the cards whose uuid equals id become default, and all others are cleared. Example:
     * A(default), B with id B gives A, B(default). An unknown id leaves no default card. Always
     * returns true.
     */
    override fun switchCreditCard(id: String): Boolean {
        val postSwitch = creditCards.map { it.copy(isDefault = it.uuid == id) }
        creditCards = postSwitch
        return true
    }

    /**
     * When both id and token are given, the first Beltelor entry is replaced or a new one is
     * appended. When either is null, Beltelor entries are removed. Always returns true.
     */
    override fun updateBeltelorIntegration(id: Long?, token: String?): Boolean {
        val toSave: List<Integration>

        if(id != null && token != null) {
            // Replace an existing Beltelor integration, or append one if none exists.
            val newBeltelor = Integration(id, token, IntegrationType.BELTELOR)
            // Only the first Beltelor entry is replaced. Any later duplicates are kept.
            val index = this.integrations.indexOfFirst { it.type == IntegrationType.BELTELOR }
            // indexOfFirst returns -1 when no entry matches, and that case means append.
            toSave = when(index) {
                -1 -> integrations.toMutableList() + newBeltelor
                else -> this.integrations.replace(index, newBeltelor)
            }
        } else {
            // Every Beltelor entry is removed and other integration types are kept.
            toSave = integrations.filter { it.type != IntegrationType.BELTELOR }
        }
        // One save through the integrations setter, which wraps the list in Integrations.
        this.integrations = toSave

        return true
    }

    /**
     * Changes the number in the stored profile only. No server call is made. Returns false when
     * there is no local profile.
     */
    override fun updateMobileNumber(number: String): Boolean {
        return localProfile()?.let { localProfile ->
            val updatedProfile = localProfile.copy(
                mobileNumber = number
            )
            // copy() method will only pass through to the primary constructor, we need
            // to restore the rest of our secondary constructor properties.
            updatedProfile.preferredDeliveryMethods = localProfile.preferredDeliveryMethods
            updatedProfile.preferredDeliveryLocations = localProfile.preferredDeliveryLocations
            // The stored profile is saved as in saveUserProfile.
            profileManager.save(updatedProfile, false)
            true
        } ?: kotlin.run {
            false
        }
    }

    /**
     * Needs a local profile. Without one, an ApiEmptyResponse is set at once and no request is
     * sent. The result is built from the server data but is not saved here.
     */
    override fun updateUserProfile(
        firstname: String,
        lastname: String,
        email: String,
        mobileNumber: String,
        subscribedToEmails: Boolean,
        subscribedToNotifications: Boolean,
        fields: Map<String, String>,
        attributes: List<String>
    ): LiveData<ApiResponse<UserProfile>> {
        val client by inject<ProfileClientService>()
        val data = MutableLiveData<ApiResponse<UserProfile>>()
        // Captured before the request so the transform can merge the server data into this
        // snapshot.
        val localProfile = localProfile()
        when (localProfile) {
            null -> data.value = ApiEmptyResponse()
            else -> {
                Coroutines.ioThenMain(
                    {
                        val response = client.updateUserProfile(
                            firstname,
                            lastname,
                            email,
                            mobileNumber,
                            subscribedToEmails,
                            subscribedToNotifications,
                            fields,
                            attributes
                        )
                        // Only the first error's message is kept. Throwing it from the IO lambda
                        // means no profile is built from a response that has errors.
                        if (response.hasErrors()) response.errors?.firstOrNull()
                            ?.let { throw UserProfileError.InvalidSchemaException(it.message) }
                        response.data?.updateUser?.user?.fragments?.userDetails?.let {
                            // Gives null when any link in the nested fragment chain is missing.
                            transformUserProfile(it.fragments.profileData, localProfile)
                        }
                    }, { data.value = ApiResponse.create(it) }, { data.value = ApiResponse.create(it) })
            }
        }
        return data
    }

    override fun createAvatarUploadUrl(
        fileName: String,
        fileContentType: String
    ): LiveData<ApiResponse<CreateAvatarResult>> {
        val client by inject<ProfileClientService>()
        val data = MutableLiveData<ApiResponse<CreateAvatarResult>>()
        Coroutines.ioThenMain(
            {
                val response =
                    client.createAvatarUploadUrl(fileName, fileContentType)
                // Same first-error check as updateUserProfile, applied before the payload is read.
                if (response.hasErrors()) response.errors?.firstOrNull()
                    ?.let { throw UserProfileError.InvalidSchemaException(it.message) }
                response.data?.createAvatarUploadUrl?.let {
                    // Copies the key, the signed URL and the image URL as they are. Null when
                    // there is no payload.
                    CreateAvatarResult(key = it.key, signedUrl = it.signedUrl, imgixUrl = it.imgixUrl)
                }
            }, { data.value = ApiResponse.create(it) }, { data.value = ApiResponse.create(it) })
        return data
    }

    override fun uploadAvatar(
        url: String,
        mimeType: String,
        context: Context,
        fileUri: Uri
    ): LiveData<ApiResponse<Boolean>> {
        val client by inject<AvatarUploadClientService>()
        val data = MutableLiveData<ApiResponse<Boolean>>()
        Coroutines.ioThenMain(
            {
                // Uploads to the given URL with the given MIME type, reading the file through the
                // context and Uri.
                val response = client.uploadAvatar(url, mimeType, context, fileUri)
                when {
                    // A failed response with an error body throws using the body text. A failed
                    // response without a body yields null, not false.
                    !response.isSuccessful -> response.errorBody()?.let { throw UserProfileError.InvalidSchemaException(it.string()) }
                    else -> true
                }
            }, { data.value = ApiResponse.create(it) }, { data.value = ApiResponse.create(it) })

        return data
    }

    override fun saveOwnAvatar(avatarUrl: String): LiveData<ApiResponse<Boolean>> {
        val client by inject<ProfileClientService>()
        val data = MutableLiveData<ApiResponse<Boolean>>()
        Coroutines.ioThenMain(
            {
                val response =
                    client.saveOwnAvatar(avatarUrl)
                // Same first-error check as the other schema-validated calls.
                if (response.hasErrors()) response.errors?.firstOrNull()
                    ?.let { throw UserProfileError.InvalidSchemaException(it.message) }
                // Success only means that the server returned a settings object.
                response.data?.updateOwnUserSettings?.settings != null
            }, { data.value = ApiResponse.create(it) }, { data.value = ApiResponse.create(it) })
        return data
    }

    /**
     * Builds a feed Event from history data alone. The author is all empty strings, missing post
     * fields default to empty strings, and related info and image lists are empty.
     */
    internal fun transformEvent(data: EventHistoryData.Occurrence, isPastEvent: Boolean) = Event(
        id = data.uuid,
        author = Author("", "", ""),
        body = data.eventPost?.body ?: "",
        0,
        cost = data.eventPost?.cost ?: "",
        endAt = data.endDate,
        hasCapacity = data.hasCapacity,
        featuredImageUrl = data.eventPost?.featuredImage?.url ?: "",
        false,
        true,
        isRsvpEnabled = data.isRsvpEnabled,
        false,
        locationName = data.location,
        publishedAt = data.eventPost?.publishDate,
        startAt = data.startDate,
        hasPast = isPastEvent,
        title = data.title,
        showTermsAndConditions = data.hasRsvpTerms,
        relatedInfoList = listOf(),
        images = listOf()
    )

    /**
     * Returns null when the session has no bookable product. Product, vendor, image and product
     * name come from that product, while ids, times, cancelability and display name come from the
     * session.
     */
    internal fun transformSession(data: SessionHistoryData.Session) = data.bookableProduct?.let {
        BookedSession(
            data.uuid,
            it.uuid,
            it.vendor.uuid,
            data.isCancelable,
            it.image,
            data.startDate,
            data.endDate,
            data.displayName,
            it.name
        )
    }

    /**
     * Each valueOf throws IllegalArgumentException when the server's raw value has no matching
     * enum constant, so an unknown status or billing cycle stops the whole transform.
     */
    internal fun transformSubscription(data: SubscriptionHistoryData.Subscription) = SubscribedProduct(
        id = data.uuid,
        subscriptionId = data.product.uuid,
        referenceId = data.order.referenceId,
        vendorId = data.product.vendor.uuid,
        vendorName = data.product.vendor.name,
        status = SubscriptionStatus.valueOf(data.statusV2.rawValue),
        name = data.product.name,
        imageUrl = data.product.image,
        shortDescription = data.product.description ?: "",
        incTaxTotal = data.order.incTaxTotal,
        currencyCode = data.order.currencyCode,
        billingCycle = VendorProductBillingCycle.valueOf(data.product.billingCycle.rawValue),
        profileFields = data.order.profileFields.map {
            // Key and title come from the nested field_ definition, and value comes from the order
            // entry.
            ProfileField(
                key = it.field_.key,
                title = it.field_.title,
                value = it.value
            )
        },
        outputFields = data.order.outputFields.map {
            OutputField(
                name = it.name,
                value = it.value
            )
        },
        charges = data.charges.edges.mapIndexedNotNull { index, edge ->
            edge?.node?.let {
                // Every charge gets the subscription's payment status rather than a status of its
                // own. isFirstFailureCharge is true only at index 0 when that charge failed. Null
                // edges still count toward the index, so for edges [null, failed] the failed
                // charge has index 1 and gets false.
                ChargeLineItem(
                    updated = it.updated,
                    incTaxTotal = it.incTaxTotal,
                    currencyCode = it.currencyCode,
                    successfulCharge = it.successfulCharge,
                    subscriptionPaymentStatus = SubscriptionPaymentStatus.valueOf(data.paymentStatus.rawValue),
                    isFirstFailureCharge = index == 0 && !it.successfulCharge
                )
            }
        },
        paymenStatus = SubscriptionPaymentStatus.valueOf(data.paymentStatus.rawValue)
    )
}
