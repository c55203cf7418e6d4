/*
 * Room access to home_discount_promotions. Reads come back as LiveData ordered by sort_by. Single
 * rows or lists are upserted by id through REPLACE, and insertTransactionale swaps the full set in
 * one transaction.
 */
package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fenrotra.equiemandroid.module.persistence.model.HomeDiscountPromotion

@Dao
interface DiscountPromotionDao {

    @Query("SELECT * FROM home_discount_promotions ORDER BY sort_by ASC")
    fun loadAll(): LiveData<List<HomeDiscountPromotion>>

    @Query("SELECT * FROM home_discount_promotions WHERE id = :id")
    fun loadById(id: String): LiveData<HomeDiscountPromotion>

    /**
     * Returns the SQLite rowid of the written row. With REPLACE, a clash on id removes the old row
     * before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(promotion: HomeDiscountPromotion): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(promotions: List<HomeDiscountPromotion>)

    @Query("DELETE FROM home_discount_promotions")
    fun deleteAll()

    @Transaction
    fun insertTransactionale(promotions: List<HomeDiscountPromotion>) {
        deleteAll()
        insert(promotions)
    }
}
