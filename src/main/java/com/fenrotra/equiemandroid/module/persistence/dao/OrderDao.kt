/*
 * Room access to the orders table: both insert forms replace a row that conflicts on a key,
 * updateInProgress sets only the updating flag of one order, and a lookup by id comes either as
 * LiveData that follows changes or as a direct nullable read.
 */
package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenrotra.equiemandroid.module.persistence.model.order.Order

@Dao
interface OrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(orders: List<Order>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(order: Order)

    @Query("UPDATE orders SET updating = :isUpdateInProgress WHERE id =:id")
    fun updateInProgress(id: String, isUpdateInProgress: Boolean)

    @Query("SELECT * FROM orders WHERE id=:id")
    fun loadByIdAsync(id: String): LiveData<Order>

    @Query("SELECT * FROM orders WHERE id=:id")
    fun loadById(id: String): Order?
}
