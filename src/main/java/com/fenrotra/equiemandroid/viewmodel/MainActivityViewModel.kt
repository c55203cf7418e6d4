/*
 * Main screen view model. It exposes session, destination and feature state as live getters, and
 * turns Firebase dynamic links and push notification extras into DeepLinkNavigation values posted
 * to navigateToDeepLink. It forwards lifecycle and permission callbacks to integrationRepository,
 * and logs tab views to two trackers. A deep link that arrives while logged out is stored under
 * "deepLink". It is replayed by the next link handling call made while logged in, and it wins over
 * the link passed to that call.
 */
package com.fenrotra.equiemandroid.viewmodel

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.extensions.removeParameters
import com.fenrotra.equiemandroid.model.DeepLinkNavigation
import com.fenrotra.equiemandroid.module.featureflag.FeatureFlag
import com.fenrotra.equiemandroid.module.featureflag.RuntimeBehavior
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.logging.extensions.loggingUserInfo
import com.fenrotra.equiemandroid.module.logging.extensions.unLoggingUserInfo
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.persistence.model.shop.CartSummary
import com.fenrotra.equiemandroid.module.storage.Storage
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.repository.IntegrationRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

import timber.log.Timber

class MainActivityViewModel constructor(
    private val destinationService: UserDestinationService,
    private val fenrotraTracker: FenrotraTracker,
    private val firebaseTracker: FirebaseTracker,
    private val integrationRepository: IntegrationRepository,
    private val profileRepository: ProfileRepository,
    private val profileService: UserProfileService,
    private val runtimeBehavior: RuntimeBehavior,
    shopRepository: ShopRepository,
    private val storage: Storage
) : ViewModel() {
    /**
     * Starts false. handleLogOut sets it true only after the logout callback has torn down and
     * reloaded the integrations.
     */
    val hasLoggedOut: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Written by the push and link handlers. A value with only siteName set means the target
     * belongs to a site other than the current one.
     */
    val navigateToDeepLink: MutableLiveData<DeepLinkNavigation?> = MutableLiveData()
    /**
     * Loaded once when the view model is built. isCartEmpty reads whatever value it holds at the
     * time of the call.
     */
    val summary: LiveData<Resource<CartSummary?>> = shopRepository.loadCartSummary()

    /**
     * These properties are getters, so each read queries the repositories and services again and
     * follows the current destination, not the one at construction.
     */
    val accessToken: String
        get() = profileRepository.getAccessToken()

    /**
     * Empty string when there is no current destination.
     */
    val currencyCode: String
        get() = profileRepository.getCurrentDestination()?.currencyCode ?: ""

    val idToken: String
        get() = profileRepository.getIdToken()

    val siteId: String?
        get() = destinationService.getCurrentDestination()?.uuid

    val fcmToken: String?
        get() = profileService.fcmToken

    /**
     * True while the summary has no value yet or its data is null, as well as for an empty cart.
     */
    val isCartEmpty: Boolean
        get() = summary.value?.data?.isEmpty() ?: true

    /**
     * Destination feature flags read false when no current destination is set.
     */
    val isBuildingInfoEnabled: Boolean
        get() = destinationService.getCurrentDestination()?.isBuildingInfoEnabled() ?: false

    val isSiteLevelEmailVerificationRequired: Boolean
        get() = profileService.isSiteLevelEmailVerificationRequired

    val isNewsAndEventsEnabled: Boolean
        get() = destinationService.getCurrentDestination()?.isNewsAndEventsEnabled() ?: false

    val isDebugSilentPushNotificationEnabled: Boolean
        get() = runtimeBehavior.isFeatureEnabled(FeatureFlag.SILENT_PUSH_NOTIFACTION_DEBUG)

    val isStoreEnabled: Boolean
        get() = destinationService.getCurrentDestination()?.isStoreEnabled() ?: false

    val isUserLoggedIn: Boolean
        get() = profileRepository.isUserLoggedIn

    val profile: UserProfile?
        get() = profileService.localProfile()

    val profileLastUpdatedAt: Long
        get() = profileService.profileLastUpdatedAt

    val siteTermsAccepted: Boolean
        get() = destinationService.getCurrentDestination()?.termsAccepted ?: false

    val themeColor: Int
        get() = profileRepository.getThemeColor()


    /**
     * Resolution is asynchronous, so navigateToDeepLink changes inside the callbacks. On success a
     * null result falls back to the intent's own data URI. A failure is logged, then the raw
     * intent data is handled instead.
     */
    fun handleDynamicLink(intent: Intent) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                val deepLink = pendingDynamicLinkData?.link ?: intent.data
                handleDynamicLinkData(deepLink)
            }
            .addOnFailureListener {
                Timber.tag(getTAG()).w(it, it.message ?: "unknown")
                handleDynamicLinkData(intent.data)
            }
    }

    /**
     * The steps run only when the repository's logout callback fires. The flag is set last, so
     * observers see integrations already shut down and reloaded.
     */
    fun handleLogOut() {
        profileRepository.logOut {
            integrationRepository.shutdown()
            unLoggingUserInfo()

            integrationRepository.reload()

            hasLoggedOut.value = true
        }
    }

    /**
     * Dispatches on the "type" extra. Handled extras are removed from the intent, so a later call
     * with the same intent does not navigate again.
     */
    fun handlePushNotification(intent: Intent?) {
        if (intent == null || intent.extras == null) {
            return
        }

        val bundle = intent.extras!!

        if (bundle.getString("type") == "commentReply") {
            val contentType = bundle.getString("contentType")
            val contentUuid = bundle.getString("contentUuid")
            val comment = bundle.getString("comment")

            // If any field is missing, the method returns early and leaves the extras on the
            // intent.
            if (contentType.isNullOrEmpty() || contentUuid.isNullOrEmpty() || comment.isNullOrEmpty()) {
                return
            }

            // Any other contentType posts no navigation, but its extras are still removed below.
            if (contentType == "EVENT_POST") {
                navigateToDeepLink.value = DeepLinkNavigation.eventComment(
                    contentUuid,
                    comment
                )
            } else if (contentType == "NEWS_POST") {
                navigateToDeepLink.value = DeepLinkNavigation.newsArticleComment(
                    contentUuid,
                    comment
                )
            }

            intent.removeExtra("type")
            intent.removeExtra("contentType")
            intent.removeExtra("contentUuid")
            intent.removeExtra("comment")
        } else if (bundle.getString("type") == "beltelor") {
            navigateToDeepLink.value = DeepLinkNavigation.beltelor()
            intent.removeExtra("type")
        } else if (bundle.getString("type") == "deeplink") {
            val link = bundle.getString("link")
            val title = bundle.getString("title") ?: ""
            val body = bundle.getString("body") ?: ""
            val site = bundle.getString("site") ?: ""

            // Tracked before the link check, so an opened notification is recorded even when it
            // carries no link.
            fenrotraTracker.trackOpenPushNotification(body, link, site, title)

            if (link.isNullOrEmpty()) {
                return
            }

            // Extras are removed right after this call, before the callback runs. A failure here
            // is only logged, with no fallback to the raw link.
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(Uri.parse(link))
                .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                    handleDynamicLinkData(pendingDynamicLinkData?.link)
                }
                .addOnFailureListener {
                    Timber.tag(getTAG()).w(it, it.message ?: "unknown")
                }

            intent.removeExtra("link")
            intent.removeExtra("site")
            intent.removeExtra("title")
            intent.removeExtra("type")
            intent.removeExtra("body")
        } else {
            // Any other or missing type is treated as an order notification and needs both order
            // and portal.
            val orderUuid = bundle.getString("order")
            val portalUuid = bundle.getString("portal")

            if (orderUuid.isNullOrEmpty() || portalUuid.isNullOrEmpty()) {
                return
            }

            // The check also differs when siteId is null. Example: portal "B" while the current
            // site is "A" yields DeepLinkNavigation(siteName = name of B), or an empty name if B
            // is not among the destinations.
            if (portalUuid != siteId) {
                val siteTitle = siteNameById(portalUuid)
                navigateToDeepLink.value = DeepLinkNavigation(siteName = siteTitle)
            } else {
                navigateToDeepLink.value = DeepLinkNavigation.orderStatus(orderUuid)
            }

            intent.removeExtra("order")
            intent.removeExtra("portal")
        }
    }

    fun onDestroy() {
        integrationRepository.onDestroy()
    }

    fun onPause() {
        integrationRepository.onPause()
    }

    fun onResume() {
        integrationRepository.onResume()
    }

    /**
     * startup runs every time. Without a site or a profile, the integrations are reloaded and no
     * user identity is sent to logging or Firebase.
     */
    fun onProfileChanged() {
        val profile = this.profile
        val siteId = this.siteId

        integrationRepository.startup()

        if (siteId.isNullOrEmpty() || profile == null) {
            integrationRepository.reload()

            return
        }

        loggingUserInfo(profile.uuid, siteId)
        firebaseTracker.logUserInfo(profile.email, siteId)
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        integrationRepository.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    fun onUserDestinationChanged(stopServices: Boolean) {
        integrationRepository.reload(stopServices)
    }

    /**
     * Does nothing when no destination is set. The more menu is recorded only in Firebase, and
     * unlisted ids are ignored.
     */
    fun trackTabView(menuItemId: Int) {
        val currentDestination = destinationService.getCurrentDestination() ?: return

        when (menuItemId) {
            R.id.actionHome -> {
                fenrotraTracker.trackTabView(FenrotraTracker.Companion.TabName.HOME)
                firebaseTracker.recordTabView("HOME", currentDestination.uuid)
            }
            R.id.actionFeed -> {
                fenrotraTracker.trackTabView(FenrotraTracker.Companion.TabName.NEWS_EVENTS)
                firebaseTracker.recordTabView("NEWS_EVENTS", currentDestination.uuid)
            }
            R.id.actionBuildingInfo -> {
                fenrotraTracker.trackTabView(FenrotraTracker.Companion.TabName.BUILDING_INFO)
                firebaseTracker.recordTabView("BUILDING_INFO", currentDestination.uuid)
            }
            R.id.actionSearchCategory -> {
                fenrotraTracker.trackTabView(FenrotraTracker.Companion.TabName.SEARCH)
                firebaseTracker.recordTabView("SEARCH", currentDestination.uuid)
            }
            R.id.actionMoreMenu -> firebaseTracker.recordTabView("more_menu", currentDestination.uuid)
        }
    }

    /**
     * While logged out, a non-null link overwrites any stored one, and a null link leaves it
     * untouched. While logged in, a stored link replaces the incoming one, which is then dropped.
     */
    private fun handleDynamicLinkData(deepLink: Uri?) {
        // Links received while logged out are kept and handled after login
        if (isUserLoggedIn.not()) {
            deepLink?.let {
                storage.store("deepLink", it.toString())
            }

            return
        }

        val storedDeepLink = storage.retrieveString("deepLink")?.let { Uri.parse(it) }
        val uri = storedDeepLink ?: deepLink

        if (uri != null) {
            try {
                if (uri.scheme == "fenrotra" && uri.host == "hid") {
                    handleFenrotraURIScheme(uri)
                } else {
                    handleHttpURIScheme(uri)
                }
            } catch (exception: Exception) {
                Timber.tag(getTAG()).w(exception, exception.message ?: "unknown")
            } finally {
                // Cleared whether handling succeeded or threw, so a failing link is not replayed.
                storage.remove("deepLink")
            }
        }
    }

    /**
     * Needs a current destination with access control that includes HID, plus an invitationCode
     * query parameter. Otherwise it returns without navigating.
     */
    private fun handleFenrotraURIScheme(uri: Uri) {
        val currentDestination = destinationService.getCurrentDestination()
        if (currentDestination == null || !currentDestination.hasAccessControl()) {
            return
        }

        if (!(destinationService.getCurrentDestination()?.accessControl
                ?: emptyList()).contains(AccessControlSystemType.HID)
        ) {
            return
        }

        val inviteCode = uri.getQueryParameter("invitationCode")
        if (inviteCode != null) {
            navigateToDeepLink.value = DeepLinkNavigation.hid(inviteCode)
        } else {
            Timber.tag(getTAG()).w("HID deep link invite code not provided")
        }
    }

    /**
     * Example: "?portalId=&ns=news&nx=42" has an empty portalId, so it navigates to the link with
     * its parameters removed, namespace "news" and objectId 42. An nx of "abc" gives objectId
     * null.
     */
    private fun handleHttpURIScheme(uri: Uri) {
        val portalId = uri.getQueryParameter("portalId") ?: ""

        // A portalId for another site only switches site. The target in ns/nx is not passed on.
        if (portalId.isNotEmpty() && portalId != siteId) {
            val siteTitle = siteNameById(portalId)
            navigateToDeepLink.value = DeepLinkNavigation(siteName = siteTitle)

            return
        }

        val namespace = uri.getQueryParameter("ns") ?: ""
        val objectId = uri.getQueryParameter("nx") ?: ""
        navigateToDeepLink.value = DeepLinkNavigation(
            deepLinkUri = uri.removeParameters(),
            siteName = null,
            namespace = namespace,
            objectId = objectId.toIntOrNull()
        )
    }

    /**
     * Returns an empty string when no known destination has this uuid.
     */
    private fun siteNameById(siteId: String): String {
        return destinationService.getDestinations().firstOrNull { it.uuid == siteId }?.name ?: ""
    }
}
