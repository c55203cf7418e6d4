package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession

/**
 * Access to `booking_sessions`: the sessions the user has picked form the booking cart.
 */
@Dao
interface BookingSessionDao {

    @Query("SELECT * FROM booking_sessions WHERE booking_id = :bookingId AND user_selected = 1 ORDER BY start_at")
    fun loadUserSelected(bookingId: String): LiveData<List<BookingSession>>

    @Query("UPDATE booking_sessions SET user_selected = 0 WHERE booking_id = :bookingId")
    fun unselectAll(bookingId: String)

    @Query("UPDATE booking_sessions SET user_selected = 0 WHERE id IN (:ids)")
    fun unselect(ids: List<Long>)

    @Insert
    fun insert(sessions: List<BookingSession>)

    @Query("DELETE FROM booking_sessions WHERE booking_id = :bookingId")
    fun deleteAll(bookingId: String)

    /**
     * The booking cart of the product becomes these sessions, each marked as picked.
     */
    @Transaction
    fun replace(bookingId: String, sessions: List<BookingSession>) {
        deleteAll(bookingId)
        insert(sessions.map { it.copy(id = 0L, userSelected = true) })
    }
}
