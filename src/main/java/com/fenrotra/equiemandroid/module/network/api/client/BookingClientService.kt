/*
 * Declares the internal booking contract: cancel an order by id, or fetch a booking's sessions
 * within a Date window. BookingClient implements it.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.BookableProductSessionsQuery
import com.fenrotra.equiemandroid.module.network.gateway.CancelBookingMutation
import java.util.Date

internal interface BookingClientService {

    suspend fun cancelBooking(orderId: String): Response<CancelBookingMutation.Data>

    /**
     * bookingId names the bookable product, and startAt and endAt bound the window.
     */
    suspend fun fetchBookingSessions(
        bookingId: String,
        startAt: Date,
        endAt: Date
    ): Response<BookableProductSessionsQuery.Data>
}
