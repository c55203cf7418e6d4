/*
 * Sends booking operations through the shared NetworkClient. Cancelling an order goes out as a
 * mutation, and listing a bookable product's sessions between two dates goes out as a query. Each
 * call builds a fresh generated operation and returns Apollo's Response as is.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.BookableProductSessionsQuery
import com.fenrotra.equiemandroid.module.network.gateway.CancelBookingMutation
import java.util.Date

internal class BookingClient(
    private val client: NetworkClient
) : BookingClientService {

    /**
     * orderId is passed unchanged, and a blank id is not checked here.
     */
    override suspend fun cancelBooking(orderId: String): Response<CancelBookingMutation.Data> {
        val mutation = CancelBookingMutation(orderId)
        return client.mutate(mutation)
    }

    override suspend fun fetchBookingSessions(
        bookingId: String,
        startAt: Date,
        endAt: Date
    ): Response<BookableProductSessionsQuery.Data> {
        // Named arguments send bookingId as uuid. The window is passed as given, with
        // no check that startAt precedes endAt.
        val query = BookableProductSessionsQuery(
            uuid = bookingId,
            startDate = startAt,
            endDate = endAt
        )
        // Goes through query, not mutate, because it only reads sessions.
        return client.query(query)
    }
}
