package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct

/**
 * loadById is not LiveData, so it runs blocking and returns null when no row matches. Room refuses
 * such calls on the main thread by default.
 */
@Dao
interface ReOrderableVendorProductDao {
    /**
     * Load products sorted by sort_by
     * @return sorted product
     */
    @Query("SELECT * FROM vendor_reorderable_products ORDER BY sort_by")
    fun loadAll(): LiveData<List<ReOrderableVendorProduct>>

    /**
     * Load product with provided id
     * @return product
     */
    @Query("SELECT * FROM vendor_reorderable_products WHERE id = :id")
    fun loadById(id: String): ReOrderableVendorProduct?

    /**
     * Insert list of vendor products
     * @param products to be inserted
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(products: List<ReOrderableVendorProduct>)

    /**
     * Delete all products
     */
    @Query("DELETE FROM vendor_reorderable_products")
    fun deleteAll()

    /**
     * Delete and insert commit as one. An updating flag set earlier is lost, because every row is
     * rewritten from the list.
     */
    @Transaction
    fun insertTransactionale(products: List<ReOrderableVendorProduct>) {
        deleteAll()
        insert(products)
    }

    /**
     * Update products progress with id
     * @param id for which updating is in progress
     */
    @Query("UPDATE vendor_reorderable_products SET updating = :isUpdateInProgress WHERE id = :id")
    fun updateInProgress(id: String, isUpdateInProgress: Boolean)
}
