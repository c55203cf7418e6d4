package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed

/**
 * loadById is synchronous and yields null for an unknown id, so callers must run it off the main
 * thread.
 */
@Dao
interface VendorPopularProductFeedDao {
    /**
     * Load products with sort by
     * @return sorted product
     */
    @Query("SELECT * FROM vendor_popular_products_feed ORDER BY sort_by ASC")
    fun loadAll(): LiveData<List<VendorPopularProductFeed>>

    /**
     * Load product with provided id
     * @return product
     */
    @Query("SELECT * FROM vendor_popular_products_feed WHERE id = :id")
    fun loadById(id: String): VendorPopularProductFeed?

    /**
     * Insert list of vendor products
     * @param products to be inserted
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(products: List<VendorPopularProductFeed>)

    /**
     * Delete all products
     */
    @Query("DELETE FROM vendor_popular_products_feed")
    fun deleteAll()

    /**
     * One transaction, so loadAll observers go straight from the old list to the new one. They
     * only see an empty table when the given list is empty.
     */
    @Transaction
    fun insertTransactionale(products: List<VendorPopularProductFeed>) {
        deleteAll()
        insert(products)
    }
}
