package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart

/**
 * Access to `cart`: the products the user has put in the cart, in the order added.
 */
@Dao
interface CartDao {

    @Query("SELECT * FROM cart ORDER BY id")
    fun loadAll(): LiveData<List<Cart>>

    @Insert
    fun insert(items: List<Cart>)

    @Query("DELETE FROM cart")
    fun deleteAll()

    /**
     * Empties the cart first when reset is set, so the items replace what it held.
     */
    @Transaction
    fun add(items: List<Cart>, reset: Boolean) {
        if (reset) deleteAll()
        insert(items)
    }
}
