/*
 * Sends one analytics or access-pass metric per call to the backend through an injected
 * TrackingClientService, and only logs the outcome. Every public method uses the same pattern with
 * Coroutines.ioThenMain. A request lambda calls the client and unwraps `.data`, an error lambda
 * passes the throwable with the class tag to the `e` helper, and a result lambda checks a
 * `success` flag. No method returns a value or rethrows, so callers never learn whether tracking
 * worked. The client is the only shared state, and no call order is required.
 */
package com.fenrotra.equiemandroid.module.tracking

import com.fenrotra.equiemandroid.module.logging.extensions.e
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.network.api.client.TrackingClientService
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlProtocolType
import com.fenrotra.equiemandroid.module.storage.destination.model.FenrotraOpeningType
import com.fenrotra.equiemandroid.module.utils.Coroutines
import com.fenrotra.equiemandroid.module.tracking.trackTabView as trackTabViewRequest
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * KoinComponent lets the class obtain its dependency through inject() instead of a constructor
 * parameter. A plain constructor call therefore works, as long as Koin has a TrackingClientService
 * definition.
 */
class FenrotraTracker : KoinComponent {
    /**
     * Koin's inject() is lazy, so the client is resolved on the first tracking call. A missing
     * definition therefore surfaces then, not when the tracker is constructed.
     */
    internal val client: TrackingClientService by inject()

    //region Vicinitee
    fun trackViciniteeAccessPassView(siteId: String, userId: String) {
        // The result lambda treats anything but an explicit true as failure: null data, a null
        // accessPassMetric and success == false all log a warning. For example, a response whose
        // data is null logs "Failed tracking Vicinitee view".
        Coroutines.ioThenMain(
            { client.trackViciniteeAccessPassView(siteId, userId).data },
            { e(getTAG(), it) },
            { if (it?.accessPassMetric?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking Vicinitee view")) }
        )
    }
    //endregion

    //region Gallagher
    fun trackGallagherAccessPass(
        userId: String,
        siteId: String,
        communicationWasSuccessful: Boolean,
        passMethod: AccessControlProtocolType?,
        openingType: FenrotraOpeningType?,
        readerId: String? = null
    ) {
        // A null readerId is sent as an empty string via orEmpty(), while passMethod and
        // openingType reach the client still nullable. communicationWasSuccessful is forwarded
        // exactly as the caller reports it. The warning below reflects only the metric request's
        // own success flag.
        Coroutines.ioThenMain(
            { client.trackGallagherAccessPass(userId, siteId, communicationWasSuccessful, readerId.orEmpty(), passMethod, openingType).data },
            { e(getTAG(), it) },
            { if (it?.accessPassMetric?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking Gallagher view")) }
        )
    }
    //endregion

    //region HiD
    fun trackHiDAccessPass(
        userId: String,
        siteId: String,
        communicationWasSuccessful: Boolean,
        passMethod: AccessControlProtocolType?,
        openingType: FenrotraOpeningType?,
        readerId: String? = null
    ) {
        // Same argument handling and success rule as the Gallagher method; only the client call
        // and the warning text differ.
        Coroutines.ioThenMain(
            { client.trackHiDAccessPass(userId, siteId, communicationWasSuccessful, readerId.orEmpty(), passMethod, openingType).data },
            { e(getTAG(), it) },
            { if (it?.accessPassMetric?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking HiD view")) }
        )
    }
    //endregion

    //region Openpath
    fun trackOpenpathAccessPass(
        userId: String,
        siteId: String,
        communicationWasSuccessful: Boolean,
        passMethod: AccessControlProtocolType?,
        openingType: FenrotraOpeningType?,
        readerId: String? = null
    ) {
        // Same argument handling and success rule as the Gallagher and HiD methods, including the
        // empty-string substitution for a null readerId.
        Coroutines.ioThenMain(
            { client.trackOpenpathAccessPass(userId, siteId, communicationWasSuccessful, readerId.orEmpty(), passMethod, openingType).data },
            { e(getTAG(), it) },
            { if (it?.accessPassMetric?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking Openpath view")) }
        )
    }
    //endregion

    //region Analytics
    fun trackAffiliateLinkView(dealId: String) {
        // dealId fills the '%s' placeholder, so a failed call for deal "42" logs "Failed tracking
        // affiliate link for deal '42' view".
        Coroutines.ioThenMain(
            { client.trackAffiliateLinkView(dealId).data },
            { e(getTAG(), it) },
            { if (it?.analyticsAffiliateClick?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking affiliate link for deal '%s' view", dealId)) }
        )
    }

    /**
     * homeFeedMetricName and homeFeedPosition are optional and are forwarded to the client
     * unchanged, nulls included.
     */
    fun trackBuildingInfoView(articleId: String, homeFeedMetricName: String? = null, homeFeedPosition: Int? = null) {
        // Unlike most methods here, success is read directly from the returned data rather than
        // from a nested field. A null source or position prints as "null" through '%s', giving
        // "... from source 'null' at position 'null' view".
        Coroutines.ioThenMain(
            { client.trackBuildingInfoView(articleId, homeFeedMetricName, homeFeedPosition).data },
            { e(getTAG(), it) },
            { if (it?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking building info article '%s' from source '%s' at position '%s' view", articleId, homeFeedMetricName, homeFeedPosition)) }
        )
    }

    fun trackDealView(dealId: String, homeFeedMetricName: String? = null, homeFeedPosition: Int? = null) {
        Coroutines.ioThenMain(
            { client.trackDealView(dealId, homeFeedMetricName, homeFeedPosition).data },
            { e(getTAG(), it) },
            { if (it?.analyticsViewDeal?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking deal '%s' from source '%s' at position '%s' view", dealId, homeFeedMetricName, homeFeedPosition)) }
        )
    }

    /**
     * Enter and exit send different client requests and check different response fields
     * (analyticsEnterCarpark vs analyticsExitCarpark), although both take only a lane name.
     */
    fun trackEnterCarPark(laneName: String) {
        Coroutines.ioThenMain(
            { client.trackEnterCarPark(laneName).data },
            { e(getTAG(), it) },
            { if (it?.analyticsEnterCarpark?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking enter car park on lane '%s'", laneName)) }
        )
    }

    fun trackExitCarPark(laneName: String) {
        Coroutines.ioThenMain(
            { client.trackExitCarPark(laneName).data },
            { e(getTAG(), it) },
            { if (it?.analyticsExitCarpark?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking exit car park on lane '%s'", laneName)) }
        )
    }

    /**
     * link may be null and is forwarded as is. Only the title appears in the warning; body, link
     * and siteUuid are not logged.
     */
    fun trackOpenPushNotification(body: String, link: String?, siteUuid: String, title: String) {
        Coroutines.ioThenMain(
            { client.trackOpenPushNotification(body, link, siteUuid, title).data },
            { e(getTAG(), it) },
            { if (it?.analyticsPushTrack?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking open push notification with title '%s'", title)) }
        )
    }

    /**
     * Like the building info method, this reads success directly from the returned data.
     */
    fun trackEventView(eventId: String, homeFeedMetricName: String? = null, homeFeedPosition: Int? = null) {
        Coroutines.ioThenMain(
            { client.trackEventView(eventId, homeFeedMetricName, homeFeedPosition).data },
            { e(getTAG(), it) },
            { if (it?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking event '%s' from source '%s' at position '%s' view", eventId, homeFeedMetricName, homeFeedPosition)) }
        )
    }

    fun trackNewsArticleView(newsId: String, homeFeedMetricName: String? = null, homeFeedPosition: Int? = null) {
        Coroutines.ioThenMain(
            { client.trackNewsArticleView(newsId, homeFeedMetricName, homeFeedPosition).data },
            { e(getTAG(), it) },
            { if (it?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking news article '%s' from source '%s' at position '%s' view", newsId, homeFeedMetricName, homeFeedPosition)) }
        )
    }

    fun trackProductView(productId: String, homeFeedMetricName: String? = null, homeFeedPosition: Int? = null) {
        Coroutines.ioThenMain(
            { client.trackProductView(productId, homeFeedMetricName, homeFeedPosition).data },
            { e(getTAG(), it) },
            { if (it?.analyticsViewProduct?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking product '%s' from source '%s' at position '%s' view", productId, homeFeedMetricName, homeFeedPosition)) }
        )
    }

    /**
     * Sends the same client.trackProductView request and checks the same analyticsViewProduct
     * field as trackProductView. Only the warning wording differs.
     */
    fun trackSubscriptionView(productId: String, homeFeedMetricName: String? = null, homeFeedPosition: Int? = null) {
        Coroutines.ioThenMain(
            { client.trackProductView(productId, homeFeedMetricName, homeFeedPosition).data },
            { e(getTAG(), it) },
            { if (it?.analyticsViewProduct?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking subscription '%s' from source '%s' at position '%s' view", productId, homeFeedMetricName, homeFeedPosition)) }
        )
    }

    /**
     * The warning omits buildingId, so failures for different buildings log identical text.
     */
    fun trackChangeBuilding(buildingId: String) {
        Coroutines.ioThenMain(
            { client.trackChangeBuilding(buildingId).data },
            { e(getTAG(), it) },
            { if (it?.analyticsSiteSwitch?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking switch site")) }
        )
    }

    /**
     * trackTabViewRequest is an import alias for the package-level trackTabView. Without the
     * alias, the unqualified call inside this member would resolve to the member itself.
     */
    fun trackTabView(tabName: TabName) {
        // The aliased function's result is used as is, with no `.data` unwrap, and must expose
        // analyticsTabView. The enum prints by name, so a failure for PASS logs "Failed tracking
        // tab selection for 'PASS'".
        Coroutines.ioThenMain(
            { trackTabViewRequest(tabName) },
            { e(getTAG(), it) },
            { if (it?.analyticsTabView?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking tab selection for '%s'", tabName)) }
        )
    }

    /**
     * A missing analyticsViewVendor or a false flag logs the vendor id together with its source
     * and position.
     */
    fun trackVendorView(vendorId: String, homeFeedMetricName: String? = null, homeFeedPosition: Int? = null) {
        Coroutines.ioThenMain(
            { client.trackVendorView(vendorId, homeFeedMetricName, homeFeedPosition).data },
            { e(getTAG(), it) },
            { if (it?.analyticsViewVendor?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking vendor '%s' from source '%s' at position '%s' view", vendorId, homeFeedMetricName, homeFeedPosition)) }
        )
    }

    /**
     * Unlike the other warnings, categoryId is inserted by a Kotlin string template rather than
     * passed as a format argument. The backticks around it are literal characters in the logged
     * message.
     */
    fun trackVendorCategoryView(categoryId: String) {
        Coroutines.ioThenMain(
            { client.trackVendorCategoryView(categoryId).data },
            { e(getTAG(), it) },
            { if (it?.analyticsViewVendorCategory?.success == true) Unit else (Timber.tag(getTAG()).w("Failed tracking vendor category `$categoryId` view")) }
        )
    }
    //endregion

    companion object {
        /**
         * The tab identifiers accepted by trackTabView. The failure log shows their names, not
         * their ordinals, because '%s' uses the enum's toString.
         */
        enum class TabName {
            HOME, NEWS_EVENTS, BUILDING_INFO, PROFILE, SEARCH, PASS
        }
    }
}
