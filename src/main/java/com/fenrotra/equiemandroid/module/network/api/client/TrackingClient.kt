/*
 * Records user activity by building GraphQL analytics mutations and sending each one through the
 * injected NetworkClient. The raw Apollo Response goes back to the caller. Every method stamps its
 * mutation with a fresh Date, so the timestamp is the moment the method runs. The tab-view methods
 * share one mutation and differ only in the TabName constant. The content-view methods pass an id
 * plus an optional home-feed metric name and position. The Gallagher, HID and Openpath access-pass
 * methods all go through a private helper that maps local enum types to the gateway enums, while
 * the Vicinitee variant builds its mutation directly.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.AccessPassMutation
import com.fenrotra.equiemandroid.module.network.gateway.AnalyticsAffiliateClickMutation
import com.fenrotra.equiemandroid.module.network.gateway.AnalyticsEnterCarParkMutation
import com.fenrotra.equiemandroid.module.network.gateway.AnalyticsExitCarParkMutation
import com.fenrotra.equiemandroid.module.network.gateway.AnalyticsOpenPushNotificationMutation
import com.fenrotra.equiemandroid.module.network.gateway.AnalyticsSiteSwitchMutation
import com.fenrotra.equiemandroid.module.network.gateway.AnalyticsTabViewMutation
import com.fenrotra.equiemandroid.module.network.gateway.AnalyticsViewBuildingInfoPostMutation
import com.fenrotra.equiemandroid.module.network.gateway.AnalyticsViewDealMutation
import com.fenrotra.equiemandroid.module.network.gateway.AnalyticsViewEventPostMutation
import com.fenrotra.equiemandroid.module.network.gateway.AnalyticsViewNewsPostMutation
import com.fenrotra.equiemandroid.module.network.gateway.AnalyticsViewProductMutation
import com.fenrotra.equiemandroid.module.network.gateway.AnalyticsViewVendorCategoryMutation
import com.fenrotra.equiemandroid.module.network.gateway.AnalyticsViewVendorMutation
import com.fenrotra.equiemandroid.module.network.gateway.type.AccessPassMethod
import com.fenrotra.equiemandroid.module.network.gateway.type.AccessPassSystem
import com.fenrotra.equiemandroid.module.network.gateway.type.OpeningType
import com.fenrotra.equiemandroid.module.network.gateway.type.TabName
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlProtocolType
import com.fenrotra.equiemandroid.module.storage.destination.model.FenrotraOpeningType
import java.util.Date
import java.util.Locale

/**
 * Holds no state besides the client. Each call builds a new mutation and returns the client's
 * response without inspecting it, so calls are independent of one another.
 */
class TrackingClient(private val client: NetworkClient) : TrackingClientService {

    /**
     * Like the other tab-view methods, this differs only in the TabName constant, here PASSES.
     */
    override suspend fun trackAccessControlTabView(): Response<AnalyticsTabViewMutation.Data> = AnalyticsTabViewMutation(
        TabName.PASSES, Date()
    ).let { client.mutate(it) }

    /**
     * Sends the deal id with the current time as an affiliate-click event.
     */
    override suspend fun trackAffiliateLinkView(dealId: String): Response<AnalyticsAffiliateClickMutation.Data> = AnalyticsAffiliateClickMutation(
        dealId, Date()
    ).let { client.mutate(it) }

    /**
     * Input.optional leaves a field undefined when given null, so a null position or metric name
     * is left out of the mutation. The mutation takes position before metric name, which is the
     * reverse of this method's parameter order.
     */
    override suspend fun trackBuildingInfoView(
        articleId: String,
        homeFeedMetricName: String?,
        homeFeedPosition: Int?
    ): Response<AnalyticsViewBuildingInfoPostMutation.Data> = AnalyticsViewBuildingInfoPostMutation(
        articleId,
        Input.optional(homeFeedPosition),
        Input.optional(homeFeedMetricName),
        Date()
    ).let { client.mutate(it) }

    override suspend fun trackBuildingInfoTabView(): Response<AnalyticsTabViewMutation.Data> = AnalyticsTabViewMutation(
        TabName.BUILDING_INFO, Date()
    ).let { client.mutate(it) }

    /**
     * Passes the building id through unchanged as a site-switch event.
     */
    override suspend fun trackChangeBuilding(buildingId: String): Response<AnalyticsSiteSwitchMutation.Data> = AnalyticsSiteSwitchMutation(
        buildingId, Date()
    ).let { client.mutate(it) }

    /**
     * Has the same shape as trackBuildingInfoView: position and metric name are sent only when
     * non-null.
     */
    override suspend fun trackDealView(
        dealId: String,
        homeFeedMetricName: String?,
        homeFeedPosition: Int?
    ): Response<AnalyticsViewDealMutation.Data> = AnalyticsViewDealMutation(
        dealId,
        Input.optional(homeFeedPosition),
        Input.optional(homeFeedMetricName),
        Date()
    ).let { client.mutate(it) }

    /**
     * Entry and exit use separate mutations that share the same lane-name-plus-time shape.
     */
    override suspend fun trackEnterCarPark(laneName: String): Response<AnalyticsEnterCarParkMutation.Data> = AnalyticsEnterCarParkMutation(
        laneName, Date()
    ).let { client.mutate(it) }

    override suspend fun trackEventView(
        eventId: String,
        homeFeedMetricName: String?,
        homeFeedPosition: Int?
    ): Response<AnalyticsViewEventPostMutation.Data> = AnalyticsViewEventPostMutation(
        eventId,
        Input.optional(homeFeedPosition),
        Input.optional(homeFeedMetricName),
        Date()
    ).let { client.mutate(it) }

    override suspend fun trackExitCarPark(laneName: String): Response<AnalyticsExitCarParkMutation.Data> = AnalyticsExitCarParkMutation(
        laneName, Date()
    ).let { client.mutate(it) }

    /**
     * Only link is optional. The mutation's argument order is body, link, siteUuid, date, title,
     * which differs from this method's parameters.
     */
    override suspend fun trackOpenPushNotification(
        body: String,
        link: String?,
        siteUuid: String,
        title: String
    ): Response<AnalyticsOpenPushNotificationMutation.Data> = AnalyticsOpenPushNotificationMutation(
        body,
        Input.optional(link),
        siteUuid,
        Date(),
        title
    ).let { client.mutate(it) }

    /**
     * The Gallagher, HID and Openpath variants differ only in the AccessPassSystem constant they
     * hand to trackAccessPass. readerId is non-null here, though the helper accepts null.
     */
    override suspend fun trackGallagherAccessPass(
        userId: String,
        siteId: String,
        communicationWasSuccessful: Boolean,
        readerId: String,
        passMethod: AccessControlProtocolType?,
        openingType: FenrotraOpeningType?
    ): Response<AccessPassMutation.Data> = trackAccessPass(
        userId,
        siteId,
        communicationWasSuccessful,
        AccessPassSystem.GALLAGHER,
        readerId,
        passMethod,
        openingType
    )

    override suspend fun trackHiDAccessPass(
        userId: String,
        siteId: String,
        communicationWasSuccessful: Boolean,
        readerId: String,
        passMethod: AccessControlProtocolType?,
        openingType: FenrotraOpeningType?
    ): Response<AccessPassMutation.Data> = trackAccessPass(
        userId,
        siteId,
        communicationWasSuccessful,
        AccessPassSystem.HID,
        readerId,
        passMethod,
        openingType
    )

    override suspend fun trackOpenpathAccessPass(
        userId: String,
        siteId: String,
        communicationWasSuccessful: Boolean,
        readerId: String,
        passMethod: AccessControlProtocolType?,
        openingType: FenrotraOpeningType?
    ): Response<AccessPassMutation.Data> = trackAccessPass(
        userId,
        siteId,
        communicationWasSuccessful,
        AccessPassSystem.OPENPATH,
        readerId,
        passMethod,
        openingType
    )

    override suspend fun trackHomeTabView(): Response<AnalyticsTabViewMutation.Data> = AnalyticsTabViewMutation(
        TabName.HOME,
        Date()
    ).let { client.mutate(it) }

    override suspend fun trackNewsArticleView(
        newsId: String,
        homeFeedMetricName: String?,
        homeFeedPosition: Int?
    ): Response<AnalyticsViewNewsPostMutation.Data> = AnalyticsViewNewsPostMutation(
        newsId,
        Input.optional(homeFeedPosition),
        Input.optional(homeFeedMetricName),
        Date()
    ).let { client.mutate(it) }

    override suspend fun trackNewsEventsTabView(): Response<AnalyticsTabViewMutation.Data> = AnalyticsTabViewMutation(
        TabName.NEWS_EVENTS, Date()
    ).let { client.mutate(it) }

    override suspend fun trackProductView(
        productId: String,
        homeFeedMetricName: String?,
        homeFeedPosition: Int?
    ): Response<AnalyticsViewProductMutation.Data> = AnalyticsViewProductMutation(
        productId,
        Input.optional(homeFeedPosition),
        Input.optional(homeFeedMetricName),
        Date()
    ).let { client.mutate(it) }

    override suspend fun trackProfileTabView(): Response<AnalyticsTabViewMutation.Data> = AnalyticsTabViewMutation(
        TabName.PROFILE, Date()
    ).let { client.mutate(it) }

    /**
     * The tab recorded here is TabName.STORE.
     */
    override suspend fun trackSearchTabView(): Response<AnalyticsTabViewMutation.Data> = AnalyticsTabViewMutation(
        TabName.STORE, Date()
    ).let { client.mutate(it) }

    override suspend fun trackVendorView(
        vendorId: String,
        homeFeedMetricName: String?,
        homeFeedPosition: Int?
    ): Response<AnalyticsViewVendorMutation.Data> = AnalyticsViewVendorMutation(
        vendorId,
        Input.optional(homeFeedPosition),
        Input.optional(homeFeedMetricName),
        Date()
    ).let { client.mutate(it) }

    /**
     * Unlike vendor views, category views carry no home-feed position or metric name.
     */
    override suspend fun trackVendorCategoryView(categoryId: String): Response<AnalyticsViewVendorCategoryMutation.Data> = AnalyticsViewVendorCategoryMutation(
        categoryId,
        Date()
    ).let { client.mutate(it) }

    /**
     * Parameters come in siteId, userId order, the reverse of the other access-pass methods.
     * communicationWasSuccessful is always true. The omitted readerId, method and openingType take
     * the mutation's constructor defaults.
     */
    override suspend fun trackViciniteeAccessPassView(
        siteId: String,
        userId: String
    ): Response<AccessPassMutation.Data> = AccessPassMutation(
        userId = userId,
        siteId = siteId,
        communicationWasSuccessful = true,
        integrationSystem = AccessPassSystem.VICINITEE,
        date = Date()
    ).let { client.mutate(it) }

    /**
     * Converts the local protocol and opening types to the gateway enums. Wraps the nullable
     * values with Input.optional so that nulls are left out. Sends one AccessPassMutation stamped
     * with the current time.
     */
    private suspend fun trackAccessPass(
        userId: String,
        siteId: String,
        communicationWasSuccessful: Boolean,
        integrationSystem: AccessPassSystem,
        readerId: String?,
        passMethod: AccessControlProtocolType?,
        openingType: FenrotraOpeningType?
    ): Response<AccessPassMutation.Data> {
        // Maps AccessControlProtocolType to AccessPassMethod by the lowercased constant name, so a
        // constant FOO_BAR is looked up as "foo_bar". The mapping holds only while the names on
        // both sides line up. A null passMethod skips the lookup and leaves method null.
        val method = passMethod?.let {
            // Lowercasing uses the device's default locale rather than a fixed one.
            AccessPassMethod.safeValueOf(it.name.lowercase(Locale.getDefault()))
        }
        // The same name-based mapping is used from FenrotraOpeningType to OpeningType. A null
        // openingType gives a null type without calling safeValueOf.
        val type = openingType?.let {
            OpeningType.safeValueOf(it.name.lowercase(Locale.getDefault()))
        }
        return AccessPassMutation(
            userId = userId,
            siteId = siteId,
            communicationWasSuccessful = communicationWasSuccessful,
            integrationSystem = integrationSystem,
            readerId = Input.optional(readerId),
            method = Input.optional(method),
            openingType = Input.optional(type),
            date = Date()
        ).let { client.mutate(it) }
    }
}
