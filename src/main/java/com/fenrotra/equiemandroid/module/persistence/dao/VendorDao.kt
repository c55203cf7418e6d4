/*
 * Room access to vendors. The list and single rows are observed as LiveData, with the list ordered
 * by sort_by. Writes upsert by id, and insertTransactionale swaps the whole table in one
 * transaction.
 */
package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor

@Dao
interface VendorDao {

    @Query("SELECT * FROM vendors ORDER BY sort_by")
    fun loadAll(): LiveData<List<Vendor>>

    @Query("SELECT * FROM vendors WHERE id = :id")
    fun loadById(id: String): LiveData<Vendor>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vendor: Vendor)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vendors: List<Vendor>)

    @Query("DELETE FROM vendors")
    fun deleteAll()

    /**
     * If the insert throws, the transaction rolls back the preceding delete, so the old vendors
     * stay.
     */
    @Transaction
    fun insertTransactionale(vendors: List<Vendor>) {
        deleteAll()
        insert(vendors)
    }
}
