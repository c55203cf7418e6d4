/*
 * Room access to feedback_feed. The feed is observed ordered by descending sort_by and replaced in
 * one transaction. The per-row updating flag can be toggled without rewriting the row.
 */
package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem

@Dao
interface FeedbackFeedDao {

    /**
     * Load feedback items sorted by sort_by
     * @return feedback feed
     */
    @Query("SELECT * FROM feedback_feed ORDER BY sort_by DESC")
    fun loadAll(): LiveData<List<FeedbackItem>>

    /**
     * Load FeedbackItem with provided id
     * @return FeedbackItem feed
     */
    @Query("SELECT * FROM feedback_feed WHERE id = :id")
    fun loadById(id: String): LiveData<FeedbackItem?>

    @Query("DELETE FROM feedback_feed")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feed: List<FeedbackItem>)

    @Transaction
    fun insertTransactionale(feed: List<FeedbackItem>) {
        deleteAll()
        insert(feed)
    }

    /**
     * Changes only the updating column. An id with no matching row changes nothing. A later
     * insertTransactionale overwrites the flag with whatever the new items carry.
     */
    @Query("UPDATE feedback_feed SET updating = :isUpdateInProgress WHERE id = :id")
    fun updateInProgress(id: String, isUpdateInProgress: Boolean)
}
