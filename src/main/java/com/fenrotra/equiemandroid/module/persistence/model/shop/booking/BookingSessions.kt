/*
 * Pairs a session group with its sessions. hasSelectedSessions is true once any session is
 * user-selected, and false for an empty list.
 */
package com.fenrotra.equiemandroid.module.persistence.model.shop.booking

data class BookingSessions(
    var group: GroupedBookingSession,
    var sessions: List<BookingSession> = listOf()
) {
    val hasSelectedSessions: Boolean
        get() = sessions.any { it.userSelected }
}
