package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductCategory

/**
 * Category rows belong to a vendor through an id suffix. Both LIKE filters match ids ending with
 * vendorId, so id "c7-v1" belongs to vendor "v1". SQLite's LIKE ignores ASCII case.
 */
@Dao
interface VendorProductDao {
    /**
     * Load categories with products with sort by
     * @param vendorId for which to load products-category combo
     * @return all categories with all products
     */
    @Query("SELECT * FROM vendor_product_categories WHERE id LIKE '%' || :vendorId ORDER BY sort_by ASC")
    fun loadAllByVendor(vendorId: String): LiveData<List<VendorProductCategory>>

    /**
     * Load category with provided id
     * @param id of category with products
     * @return single category with products
     */
    @Query("SELECT * FROM vendor_product_categories WHERE id = :id")
    fun loadById(id: String): LiveData<VendorProductCategory>

    /**
     * Insert list of categories with products
     * @param products to be inserted
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(products: List<VendorProductCategory>)

    /**
     * Delete all categories of the given vendor
     */
    @Query("DELETE FROM vendor_product_categories WHERE id LIKE '%' || :vendorId")
    fun deleteAllByVendor(vendorId: String)

    /**
     * Only this vendor's categories are cleared; other vendors' rows stay. Inserted ids must end
     * with vendorId, or the next deleteAllByVendor will not reach them.
     */
    @Transaction
    fun insertTransactionale(vendorId: String, products: List<VendorProductCategory>) {
        deleteAllByVendor(vendorId)
        insert(products)
    }
}
