/*
 * Moves the schema from version 21 to 22. It empties cached tables, drops vendors and
 * vicinitee_passes, and recreates only vendors, now with a nullable thirdPartyUrl column.
 * vicinitee_passes is not recreated, so version 22 has no such table. As in the other steps, the
 * order is deletes, then drops, then create and index.
 */
package com.fenrotra.equiemandroid.module.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_21_22: Migration = object : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        execDeleteSQL(database)
        execDropSQL(database)

        // thirdPartyUrl is the one column added over the 19 to 20 layout. Like deliveryMethods it
        // is camel case, unlike the rest, so the entity field must map to exactly that name.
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
                |    `thirdPartyUrl` TEXT,
                |    `deliveryMethods` TEXT NOT NULL,
                |    `trading_hours` TEXT NOT NULL,
                |    `vendor_type` TEXT NOT NULL,
                |    `product_count` INTEGER NOT NULL,
                |    `discount_promotions` TEXT NOT NULL,
                |    `sort_by` INTEGER NOT NULL, PRIMARY KEY(`id`)
                |)""".trimMargin()
        )

        // The earlier DROP TABLE removed the old index along with vendors, so a plain CREATE INDEX
        // does not collide.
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

    private fun execDropSQL(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS vendors")
        // IF EXISTS lets this drop succeed whether or not the table was ever created.
        database.execSQL("DROP TABLE IF EXISTS vicinitee_passes")
    }
}
