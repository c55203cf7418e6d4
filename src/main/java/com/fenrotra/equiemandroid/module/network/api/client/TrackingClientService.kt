/*
 * Declares the analytics tracking operations that TrackingClient implements, each a suspending
 * call that returns the Apollo Response for its mutation. Depending on this interface lets a
 * different implementation stand in for the network path. The methods cover tab views with no
 * arguments, content views with an id plus optional home-feed metric name and position, car-park
 * and site-switch events, a push-notification open, and access-pass records.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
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
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlProtocolType
import com.fenrotra.equiemandroid.module.storage.destination.model.FenrotraOpeningType

/**
 * Every method suspends, so it must be called from a coroutine, and it yields the Response only
 * once the client has produced it.
 */
interface TrackingClientService {
    suspend fun trackAccessControlTabView(): Response<AnalyticsTabViewMutation.Data>
    suspend fun trackAffiliateLinkView(dealId: String): Response<AnalyticsAffiliateClickMutation.Data>
    /**
     * Metric name and position are nullable. A null for either leaves that field out of the
     * mutation in TrackingClient.
     */
    suspend fun trackBuildingInfoView(articleId: String, homeFeedMetricName: String?, homeFeedPosition: Int?): Response<AnalyticsViewBuildingInfoPostMutation.Data>
    suspend fun trackBuildingInfoTabView(): Response<AnalyticsTabViewMutation.Data>
    suspend fun trackChangeBuilding(buildingId: String): Response<AnalyticsSiteSwitchMutation.Data>
    suspend fun trackDealView(dealId: String, homeFeedMetricName: String?, homeFeedPosition: Int?): Response<AnalyticsViewDealMutation.Data>
    suspend fun trackEnterCarPark(laneName: String): Response<AnalyticsEnterCarParkMutation.Data>
    suspend fun trackEventView(eventId: String, homeFeedMetricName: String?, homeFeedPosition: Int?): Response<AnalyticsViewEventPostMutation.Data>
    suspend fun trackExitCarPark(laneName: String): Response<AnalyticsExitCarParkMutation.Data>
    /**
     * link is the only nullable argument.
     */
    suspend fun trackOpenPushNotification(body: String, link: String?, siteUuid: String, title: String): Response<AnalyticsOpenPushNotificationMutation.Data>
    /**
     * readerId is required. passMethod and openingType may be null, in which case TrackingClient
     * sends no method or opening type.
     */
    suspend fun trackGallagherAccessPass(userId: String, siteId: String, communicationWasSuccessful: Boolean, readerId: String, passMethod: AccessControlProtocolType?, openingType: FenrotraOpeningType?): Response<AccessPassMutation.Data>
    suspend fun trackHiDAccessPass(userId: String, siteId: String, communicationWasSuccessful: Boolean, readerId: String, passMethod: AccessControlProtocolType?, openingType: FenrotraOpeningType?): Response<AccessPassMutation.Data>
    suspend fun trackOpenpathAccessPass(userId: String, siteId: String, communicationWasSuccessful: Boolean, readerId: String, passMethod: AccessControlProtocolType?, openingType: FenrotraOpeningType?): Response<AccessPassMutation.Data>
    suspend fun trackHomeTabView(): Response<AnalyticsTabViewMutation.Data>
    suspend fun trackNewsArticleView(newsId: String, homeFeedMetricName: String?, homeFeedPosition: Int?): Response<AnalyticsViewNewsPostMutation.Data>
    suspend fun trackNewsEventsTabView(): Response<AnalyticsTabViewMutation.Data>
    suspend fun trackProductView(productId: String, homeFeedMetricName: String?, homeFeedPosition: Int?): Response<AnalyticsViewProductMutation.Data>
    suspend fun trackProfileTabView(): Response<AnalyticsTabViewMutation.Data>
    /**
     * Implemented by recording TabName.STORE.
     */
    suspend fun trackSearchTabView(): Response<AnalyticsTabViewMutation.Data>
    suspend fun trackVendorView(vendorId: String, homeFeedMetricName: String?, homeFeedPosition: Int?): Response<AnalyticsViewVendorMutation.Data>
    suspend fun trackVendorCategoryView(categoryId: String): Response<AnalyticsViewVendorCategoryMutation.Data>
    /**
     * Takes siteId before userId, unlike the other access-pass methods, and has no reader, method
     * or opening-type arguments.
     */
    suspend fun trackViciniteeAccessPassView(siteId: String, userId: String): Response<AccessPassMutation.Data>
}
