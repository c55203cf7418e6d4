package com.fenrotra.equiemandroid.module.persistence.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Migration19to20Test {

    /**
     * Every table listed here gets the same one-column shape at version 19; cart is the one whose
     * emptying the test checks.
     */
    private val emptiedTables = listOf(
        "booked_sessions", "booking_sessions", "cart", "categories", "curated_feed", "for_me_feed",
        "grouped_booking_sessions", "orders", "subscribed_products", "vendor_product_categories"
    )

    /**
     * Opens through the plain framework helper rather than Room, so no schema check runs and
     * MIGRATION_19_20 is called by hand on whatever onCreate built.
     */
    private fun openVersion19(): SupportSQLiteDatabase {
        // A fresh database with version 19 runs onCreate; onUpgrade stays empty because no older
        // file ever exists here.
        val callback = object : SupportSQLiteOpenHelper.Callback(19) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                emptiedTables.forEach { db.execSQL("CREATE TABLE `$it` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))") }
                listOf("products", "vendor_popular_products_feed", "vendor_reorderable_products").forEach {
                    db.execSQL("CREATE TABLE `$it` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                }
                db.execSQL("CREATE TABLE `vendors` (`id` TEXT NOT NULL, `email` TEXT, `sort_by` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // The index is part of the version-19 vendors table the migration starts from.
                db.execSQL("CREATE INDEX `index_vendors_sort_by` ON `vendors` (`sort_by`)")
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
            .name(null)
            .callback(callback)
            .build()
        // Asking for writableDatabase is what opens the database and runs onCreate.
        return FrameworkSQLiteOpenHelperFactory().create(configuration).writableDatabase
    }

    private fun columns(db: SupportSQLiteDatabase, table: String): List<String> =
        db.query("PRAGMA table_info(`$table`)").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(1) else null }.toList()
        }

    @Test
    fun migrationEmptiesCachesAndRebuildsShopTables() {
        val db = openVersion19()
        // The vendors row has a value in email, so the migration's changes to vendors run over
        // existing data.
        db.execSQL("INSERT INTO cart (id) VALUES ('c1')")
        db.execSQL("INSERT INTO vendors (id, email, sort_by) VALUES ('v1', 'v@example.com', 1)")

        MIGRATION_19_20.migrate(db)

        // count(*) always yields one row; the cart row inserted above must be gone.
        db.query("SELECT count(*) FROM cart").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        val vendorColumns = columns(db, "vendors")
        // email must be gone while sort_by survives beside the two added columns.
        assertFalse(vendorColumns.contains("email"))
        assertTrue(vendorColumns.containsAll(listOf("discount_promotions", "sort_by", "vendor_type")))
        assertTrue(columns(db, "products").containsAll(listOf("vendor_open", "deal_type")))
        assertTrue(columns(db, "vendor_reorderable_products").contains("restricted_availability_times"))
    }
}
