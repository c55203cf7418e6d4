/*
 * Moves the schema from version 17 to 18 by wiping cached rows, then rebuilding vendors and adding
 * home_discount_promotions. Every step is plain SQL on the SupportSQLiteDatabase that Room passes
 * in, run in a fixed order: deletes, then drop, then creates. The created columns and index have
 * to match what Room expects for the version 18 entities, or Room's schema check after migrate
 * fails.
 */
package com.fenrotra.equiemandroid.module.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_17_18: Migration = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each DELETE needs its table to exist at version 17. A missing table throws and aborts
        // the migration.
        execDeleteSQL(database)
        // vendors is dropped rather than altered, so its old rows are lost and the CREATE below
        // builds the new column set instead of keeping the old table.
        execDropSQL(database)

        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `vendors` (
                |    `id` TEXT NOT NULL, 
                |    `categories` TEXT NOT NULL, 
                |    `short_description` TEXT NOT NULL, 
                |    `image_url` TEXT, 
                |    `name` TEXT NOT NULL, 
                |    `turn_around_time` INTEGER NOT NULL, 
                |    `open` INTEGER NOT NULL, 
                |    `address` TEXT NOT NULL, 
                |    `latitude` REAL NOT NULL, 
                |    `longitude` REAL NOT NULL, 
                |    `email` TEXT NOT NULL, 
                |    `phone` TEXT NOT NULL, 
                |    `website` TEXT NOT NULL, 
                |    `deliveryMethods` TEXT NOT NULL, 
                |    `trading_hours` TEXT NOT NULL, 
                |    `vendor_type` TEXT NOT NULL, 
                |    `product_count` INTEGER NOT NULL, 
                |    `discount_promotions` TEXT NOT NULL, 
                |    `sort_by` INTEGER NOT NULL, 
                |    PRIMARY KEY(`id`))""".trimMargin()
        )

        // The name follows Room's index_<table>_<column> pattern, so the schema check finds it.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_vendors_sort_by` ON `vendors` (`sort_by`)")

        // IF NOT EXISTS keeps this from failing if the table is already present.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `home_discount_promotions` (
                |    `id` TEXT NOT NULL,
                |    `discount_code` TEXT NOT NULL,
                |    `subtitle` TEXT NOT NULL,
                |    `title` TEXT NOT NULL,
                |    `terms_conditions` TEXT,
                |    `sort_by` INTEGER NOT NULL,
                |    PRIMARY KEY(`id`))""".trimMargin()
        )
    }

    private fun execDeleteSQL(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM booked_sessions")
        database.execSQL("DELETE FROM booking_sessions")
        database.execSQL("DELETE FROM cart")
        database.execSQL("DELETE FROM categories")
        database.execSQL("DELETE FROM for_me_feed")
        database.execSQL("DELETE FROM grouped_booking_sessions")
        database.execSQL("DELETE FROM orders")
        database.execSQL("DELETE FROM products")
        database.execSQL("DELETE FROM subscribed_products")
        database.execSQL("DELETE FROM vendor_popular_products_feed")
        database.execSQL("DELETE FROM vendor_product_categories")
        database.execSQL("DELETE FROM vendor_reorderable_products")
    }

    private fun execDropSQL(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS vendors")
    }
}
