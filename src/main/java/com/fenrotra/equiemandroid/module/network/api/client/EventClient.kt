/*
 * Wraps the event GraphQL operations on a shared NetworkClient. Reading one event or the upcoming
 * feed goes through query, while RSVP changes and likes go through mutate. Each method builds a
 * single operation from its arguments and returns the Response unchanged, so callers handle data
 * and errors.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.AddEventRsvpMutation
import com.fenrotra.equiemandroid.module.network.gateway.CancelEventRsvpMutation
import com.fenrotra.equiemandroid.module.network.gateway.EventQuery
import com.fenrotra.equiemandroid.module.network.gateway.LikeMutation
import com.fenrotra.equiemandroid.module.network.gateway.UnLikeMutation
import com.fenrotra.equiemandroid.module.network.gateway.UpcomingEventFeedQuery
import com.fenrotra.equiemandroid.module.network.gateway.type.ContentType

class EventClient(private val gatewayClient: NetworkClient) : EventClientService {

    override suspend fun fetchEvent(eventId: String): Response<EventQuery.Data> =
        EventQuery(eventId)
            .run { gatewayClient.query(this) }

    /**
     * acceptTerms is always sent, false included, because the Boolean is wrapped with
     * Input.optional rather than left absent.
     */
    override suspend fun addEventRsvp(
        eventId: String,
        hasAcceptedTermsAndConditions: Boolean
    ): Response<AddEventRsvpMutation.Data> =
        AddEventRsvpMutation(
            eventId = eventId,
            acceptTerms = Input.optional(hasAcceptedTermsAndConditions)
        )
            .run { gatewayClient.mutate(this) }

    override suspend fun fetchEvents(maxItems: Int): Response<UpcomingEventFeedQuery.Data> =
        UpcomingEventFeedQuery(first = Input.optional(maxItems))
            .run { gatewayClient.query(this) }

    /**
     * The content type is fixed to EVENT_POST, so this method can only like events. NewsClient
     * sends the same mutation with NEWS_POST.
     */
    override suspend fun like(contentId: String): Response<LikeMutation.Data> =
        LikeMutation(
            contentId = contentId,
            contentType = ContentType.EVENT_POST
        )
            .run { gatewayClient.mutate(this) }

    override suspend fun removeEventRsvp(eventId: String): Response<CancelEventRsvpMutation.Data> =
        CancelEventRsvpMutation(eventId)
            .run { gatewayClient.mutate(this) }

    /**
     * UnLikeMutation takes only the id, so no content type is passed here, unlike LikeMutation.
     */
    override suspend fun unlike(contentId: String): Response<UnLikeMutation.Data> =
        UnLikeMutation(contentId)
            .run { gatewayClient.mutate(this) }
}
