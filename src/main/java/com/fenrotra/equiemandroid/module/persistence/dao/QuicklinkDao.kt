/*
 * Room access to quicklinks. Reads are observed as LiveData ordered by sort_by, inserts upsert by
 * id, and insertTransactionale replaces every row in one transaction.
 */
package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fenrotra.equiemandroid.module.persistence.model.Quicklink

@Dao
interface QuicklinkDao {

    @Query("SELECT * FROM quicklinks ORDER BY sort_by ASC")
    fun loadAll(): LiveData<List<Quicklink>>

    @Query("SELECT * FROM quicklinks WHERE id = :id")
    fun loadById(id: String): LiveData<Quicklink>

    /**
     * Returns the rowid of the written row. REPLACE deletes any existing row with the same id
     * first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(quicklink: Quicklink): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(quicklinks: List<Quicklink>)

    @Query("DELETE FROM quicklinks")
    fun deleteAll()

    @Transaction
    fun insertTransactionale(quicklinks: List<Quicklink>) {
        deleteAll()
        insert(quicklinks)
    }
}
