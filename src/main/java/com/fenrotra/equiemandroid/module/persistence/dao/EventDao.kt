/*
 * Reads and writes events and the upcoming-events feed in Room: the events table holds each event,
 * while events_feed holds sorted references to events through event_id. Writes pair an insert that
 * ignores conflicts with an update, so a stored event is refreshed in place, and saveEventFeed
 * stores the events before swapping the feed rows, all in one transaction.
 */
package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.event.EventFeed

@Dao
interface EventDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnoreOnConflict(event: Event): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnoreOnConflict(data: List<Event>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEventFeedReplaceOnConflict(data: List<EventFeed>): List<Long>

    @Update
    fun update(event: Event)

    @Update
    fun update(data: List<Event>)

    @Update
    fun updateEventFeed(data: List<EventFeed>)

    @Query("DELETE FROM events_feed")
    fun deleteAllEventsFeed()

    @Query("UPDATE events SET comments_total_count = :count WHERE id =:eventId")
    fun updateCommentsCount(eventId: String, count: Int)

    /**
     * Setting the like also clears updating, the flag updateInProgress sets while a change is
     * pending; updateRsvp does the same.
     */
    @Query("UPDATE events SET has_liked = :like, updating = 0 WHERE id =:eventId")
    fun updateLike(eventId: String, like: Boolean)

    @Query("UPDATE events SET has_rsvped = :rsvp, updating = 0 WHERE id =:eventId")
    fun updateRsvp(eventId: String, rsvp: Boolean)

    @Query("UPDATE events SET updating = :updating WHERE id =:eventId")
    fun updateInProgress(eventId: String, updating: Boolean)

    /**
     * Emits null while no event has this id.
     */
    @Query("SELECT * FROM events WHERE id=:eventId")
    fun loadById(eventId: String): LiveData<Event?>

    /**
     * Feed order comes from events_feed.sort_by; each feed row picks up its event through the left
     * join.
     */
    @Query("SELECT events.* FROM events_feed LEFT OUTER JOIN events ON events_feed.event_id = events.id ORDER BY events_feed.sort_by asc")
    fun loadEventFeed(): LiveData<List<Event>>

    /**
     * Inserts the event, or updates it when one with its id is stored.
     */
    @Transaction
    fun insertOrUpdate(event: Event) {
        // IGNORE makes the insert return -1 when the row conflicts with a stored one, which is the
        // signal to update it instead.
        if (insertIgnoreOnConflict(event) == -1L) update(event)
    }

    /**
     * Inserts the rows not stored yet; rows whose id is already stored (the insert returns -1 for
     * them) are updated instead.
     */
    fun insertOrUpdate(events: List<Event>) {
        val ids = insertIgnoreOnConflict(events)
        // Insert results line up with the input by index; for [A, B, C] with only B stored, ids is
        // like [5, -1, 6], so only B is updated.
        val stored = events.filterIndexed { index, _ -> ids[index] == -1L }
        if (stored.isNotEmpty()) update(stored)
    }

    /**
     * Stores the events and replaces the upcoming-events feed with eventFeed.
     */
    @Transaction
    fun saveEventFeed(events: List<Event>, eventFeed: List<EventFeed>) {
        insertOrUpdate(events)
        // Clearing before inserting drops feed entries that are not in eventFeed, while the events
        // themselves stay stored.
        deleteAllEventsFeed()
        insertEventFeedReplaceOnConflict(eventFeed)
    }
}
