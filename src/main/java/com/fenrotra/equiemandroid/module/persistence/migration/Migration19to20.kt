/*
 * Moves the schema from version 19 to 20. It empties the cached tables, drops products, vendors,
 * vendor_popular_products_feed and vendor_reorderable_products, and recreates them with their
 * version 20 columns. Because the drops come before each CREATE TABLE IF NOT EXISTS, the new
 * definitions always take effect and prior rows are gone. Only vendors and
 * vendor_popular_products_feed get a sort_by index here; products and vendor_reorderable_products
 * are created without one.
 */
package com.fenrotra.equiemandroid.module.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_19_20: Migration = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // vendors is now in the delete list, so it must exist at version 19. The deletes run
        // before the drops.
        execDeleteSQL(database)
        execDropSQL(database)

        // Flag columns such as updating, in_stock and vendor_open are INTEGER NOT NULL, which is
        // how Room stores Kotlin Boolean fields. deal_type and description may be null.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `products` (
                |    `id` TEXT NOT NULL, 
                |    `image_url` TEXT, 
                |    `updating` INTEGER NOT NULL, 
                |    `name` TEXT NOT NULL, 
                |    `description` TEXT, 
                |    `product_available` INTEGER NOT NULL, 
                |    `in_stock` INTEGER NOT NULL, 
                |    `vendor_id` TEXT NOT NULL, 
                |    `vendor_name` TEXT NOT NULL, 
                |    `vendor_open` INTEGER NOT NULL, 
                |    `restricted_availability` INTEGER NOT NULL, 
                |    `deal_type` TEXT, PRIMARY KEY(`id`)
                |)""".trimMargin()
        )

        // This vendors layout has no email column, unlike the one built in the 17 to 18 step, so
        // the version 20 Vendor entity must not declare it.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `vendors` (
                |    `id` TEXT NOT NULL,
                |    `categories` TEXT NOT NULL,
                |    `short_description` TEXT NOT NULL, 
                |    `image_url` TEXT, `name` TEXT NOT NULL, 
                |    `turn_around_time` INTEGER NOT NULL, 
                |    `open` INTEGER NOT NULL, 
                |    `address` TEXT NOT NULL, 
                |    `latitude` REAL NOT NULL, 
                |    `longitude` REAL NOT NULL, 
                |    `phone` TEXT NOT NULL, 
                |    `website` TEXT NOT NULL,
                |    `deliveryMethods` TEXT NOT NULL,
                |    `trading_hours` TEXT NOT NULL,
                |    `vendor_type` TEXT NOT NULL,
                |    `product_count` INTEGER NOT NULL,
                |    `discount_promotions` TEXT NOT NULL,
                |    `sort_by` INTEGER NOT NULL, PRIMARY KEY(`id`)
                |)""".trimMargin()
        )

        // Each row stores vendor_name and product_name directly rather than referencing vendors or
        // products.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `vendor_popular_products_feed` (
                |    `id` TEXT NOT NULL,
                |    `vendor_id` TEXT NOT NULL,
                |    `vendor_name` TEXT NOT NULL,
                |    `product_available` INTEGER NOT NULL,
                |    `product_name` TEXT NOT NULL,
                |    `product_image` TEXT,
                |    `vendor_open` INTEGER NOT NULL,
                |    `out_of_stock` INTEGER NOT NULL,
                |    `sort_by` INTEGER NOT NULL,
                |    `restricted_availability` INTEGER NOT NULL, PRIMARY KEY(`id`)
                |)""".trimMargin()
        )
        // sort_by is the column VendorPopularProductFeedDao.loadAll orders by. The index name
        // follows Room's generated pattern.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_vendor_popular_products_feed_sort_by` ON `vendor_popular_products_feed` (`sort_by`)")

        // The restricted_availability date columns are nullable INTEGER, while
        // restricted_availability_times and mods are TEXT NOT NULL, so the entity must never write
        // null into those two.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `vendor_reorderable_products` (
                |    `id` TEXT NOT NULL,
                |    `vendor_id` TEXT NOT NULL,
                |    `vendor_name` TEXT NOT NULL,
                |    `product_id` TEXT NOT NULL,
                |    `product_name` TEXT NOT NULL,
                |    `product_description` TEXT NOT NULL,
                |    `product_image` TEXT,
                |    `product_available` INTEGER NOT NULL,
                |    `quantity` INTEGER NOT NULL,
                |    `sub_total` INTEGER NOT NULL,
                |    `in_stock` INTEGER NOT NULL,
                |    `vendor_open` INTEGER NOT NULL,
                |    `product_current` INTEGER NOT NULL,
                |    `bookable_product` INTEGER NOT NULL,
                |    `updating` INTEGER NOT NULL,
                |    `restricted_availability` INTEGER NOT NULL,
                |    `restricted_availability_start_date` INTEGER,
                |    `restricted_availability_end_date` INTEGER,
                |    `restricted_next_availability_date` INTEGER,
                |    `restricted_availability_times` TEXT NOT NULL,
                |    `mods` TEXT NOT NULL,
                |    PRIMARY KEY(`id`)
                |)""".trimMargin()
        )

        // No IF NOT EXISTS is needed here: dropping vendors earlier also removed its old index, so
        // this create cannot clash.
        database.execSQL("CREATE INDEX `index_vendors_sort_by` ON `vendors` (`sort_by`)")
    }

    private fun execDeleteSQL(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM booked_sessions")
        database.execSQL("DELETE FROM booking_sessions")
        database.execSQL("DELETE FROM cart")
        database.execSQL("DELETE FROM categories")
        database.execSQL("DELETE FROM curated_feed")
        database.execSQL("DELETE FROM for_me_feed")
        database.execSQL("DELETE FROM grouped_booking_sessions")
        database.execSQL("DELETE FROM orders")
        database.execSQL("DELETE FROM products")
        database.execSQL("DELETE FROM subscribed_products")
        database.execSQL("DELETE FROM vendor_popular_products_feed")
        database.execSQL("DELETE FROM vendor_product_categories")
        database.execSQL("DELETE FROM vendor_reorderable_products")
        database.execSQL("DELETE FROM vendors")
    }

    // Only these four tables are rebuilt. The rest keep their version 19 layout, with their rows
    // emptied.
    private fun execDropSQL(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS products")
        database.execSQL("DROP TABLE IF EXISTS vendors")
        database.execSQL("DROP TABLE IF EXISTS vendor_popular_products_feed")
        database.execSQL("DROP TABLE IF EXISTS vendor_reorderable_products")
    }
}
