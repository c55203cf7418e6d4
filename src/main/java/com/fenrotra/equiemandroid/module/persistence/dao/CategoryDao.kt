/*
 * Room access to the categories table: loadAll observes rows sorted by name, and
 * insertTransactionale replaces the whole table.
 */
package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fenrotra.equiemandroid.module.persistence.model.shop.Category

@Dao
interface CategoryDao {

    @Query("SELECT * FROM categories ORDER BY name ASC")
    fun loadAll(): LiveData<List<Category>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(categories: List<Category>)

    @Query("DELETE FROM categories")
    fun deleteAll()

    /**
     * The delete runs first so that categories missing from the new list are removed. Because both
     * steps share one transaction, a failing insert also undoes the delete.
     */
    @Transaction
    fun insertTransactionale(categories: List<Category>) {
        deleteAll()
        insert(categories)
    }
}
