/*
 * Contract for bookings: fetching a booking's sessions between two dates, answered as a pair of
 * grouped sessions and a list of ProfileField values, and cancelling one session by id.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.ProfileField
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.GroupedBookingSession
import java.util.Date

interface BookingService {
    fun fetchBookingSessions(bookingId: String, startAt: Date, endAt: Date): LiveData<ApiResponse<Pair<List<GroupedBookingSession>, List<ProfileField>>>>
    fun cancelBooking(sessionId: String): LiveData<ApiResponse<Boolean>>
}

