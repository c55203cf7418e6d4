/*
 * Groups the booking sessions of one day under a single booking id, carrying that day's sort order
 * and the terms and attendee flags alongside the session list.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop.booking

import java.util.Date

data class GroupedBookingSession(
        var id: Long = 0,
        val bookingId: String,
        val day: Date,
        val sortBy: Int,
        val showTermsAndConditions: Boolean,
        val allowAttendees: Boolean,
        val sessions: List<BookingSession>
) {
    /**
     * Builds a group with no sessions. Unlike the primary constructor, id must be passed here
     * because it has no default.
     */
    constructor(id: Long,
                bookingId: String,
                day: Date,
                sortBy: Int,
                showTermsAndConditions: Boolean,
                allowAttendees: Boolean) :
            this(id, bookingId, day, sortBy, showTermsAndConditions, allowAttendees, emptyList())
}
