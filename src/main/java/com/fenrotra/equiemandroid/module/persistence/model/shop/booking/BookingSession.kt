/*
 * Holds one bookable session slot, its price, and whether the user picked it and for how many
 * attendees.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop.booking

import java.util.Date

data class BookingSession(
    var id: Long = 0L,
    val bookingId: String,
    var groupId: Long,
    val templateId: String,
    val displayName: String,
    val duration: Int,
    val startDate: Date,
    val endDate: Date,
    val hasCapacity: Boolean,
    val unitPrice: Int,
    val sortBy: Int,
    var userSelected: Boolean = false,
    var attendeesNumbers: Int = 1
) {
    /**
     * With the default of one attendee, a unitPrice of 1500 gives 1500, and three attendees give
     * 4500.
     */
    fun getTotalPrice() = unitPrice * attendeesNumbers
}
