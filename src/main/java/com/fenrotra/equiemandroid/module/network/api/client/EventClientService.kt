/*
 * Declares the six suspend event operations that EventClient implements, pairing addEventRsvp with
 * removeEventRsvp and like with unlike.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.AddEventRsvpMutation
import com.fenrotra.equiemandroid.module.network.gateway.CancelEventRsvpMutation
import com.fenrotra.equiemandroid.module.network.gateway.EventQuery
import com.fenrotra.equiemandroid.module.network.gateway.LikeMutation
import com.fenrotra.equiemandroid.module.network.gateway.UnLikeMutation
import com.fenrotra.equiemandroid.module.network.gateway.UpcomingEventFeedQuery

interface EventClientService {
    /**
     * hasAcceptedTermsAndConditions is required here, even though the implementation sends it as
     * an optional GraphQL input.
     */
    suspend fun addEventRsvp(eventId: String, hasAcceptedTermsAndConditions: Boolean): Response<AddEventRsvpMutation.Data>
    suspend fun fetchEvent(eventId: String): Response<EventQuery.Data>
    /**
     * maxItems caps how many upcoming events come back. There is no cursor parameter, so only the
     * first page can be requested.
     */
    suspend fun fetchEvents(maxItems: Int): Response<UpcomingEventFeedQuery.Data>
    suspend fun like(contentId: String): Response<LikeMutation.Data>
    suspend fun removeEventRsvp(eventId: String): Response<CancelEventRsvpMutation.Data>
    suspend fun unlike(contentId: String): Response<UnLikeMutation.Data>
}
