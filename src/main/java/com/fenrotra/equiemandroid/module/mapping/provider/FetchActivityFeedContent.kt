/*
 * Fetches the activity feed through the profile client and maps each entry to a domain object. It
 * returns the list wrapped by ApiResponse.create, or ApiEmptyResponse when the response carries no
 * data. Each entry's history fragments are tried in a fixed order, and the first match picks the
 * transform.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.mapping.common.transformOrder
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService

internal suspend fun fetchActivityFeedContent(
    maxItems: Int,
    current: Boolean,
    height: Int,
    width: Int,
    profileClientService: Lazy<ProfileClientService>,
    userProfileServiceProvider: UserProfileServiceProvider
): ApiResponse<List<Any>> {
    val response = profileClientService.value.fetchActivityFeed(
        maxItems,
        current,
        height,
        width
    )

    return response.data?.let { dto ->
        ApiResponse.create(dto.activityFeedV2.mapNotNull { activity ->
            val eventFeedData = activity.fragments.eventHistoryData
            val eventPostData = eventFeedData?.occurrence?.eventPost

            val orderFeedData = activity.fragments.orderHistoryData
            val sessionFeedData = activity.fragments.sessionHistoryData
            val subscriptionFeedData = activity.fragments.subscriptionHistoryData

            // Order matters when several fragments are set: event beats order, order beats
            // session, and session beats subscription. An entry matching none, or whose session or
            // subscription is null, becomes null, and mapNotNull drops it.
            when {
                // An event entry needs an event post as well as history data; without the post it
                // falls through to the later checks.
                eventFeedData != null && eventPostData != null -> userProfileServiceProvider.transformEvent(
                    eventFeedData.occurrence,
                    eventFeedData.pastOccurrence
                )
                orderFeedData?.order?.fragments?.storeOrderData != null -> transformOrder(
                    orderFeedData.order?.fragments?.storeOrderData!!
                )
                sessionFeedData != null -> sessionFeedData.session?.let { userProfileServiceProvider.transformSession(it) }
                subscriptionFeedData != null -> subscriptionFeedData.subscription?.let { userProfileServiceProvider.transformSubscription(it) }
                else -> null
            }
        })
    } ?: ApiEmptyResponse()
}
