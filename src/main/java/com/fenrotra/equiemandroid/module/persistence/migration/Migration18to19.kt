/*
 * Moves the schema from version 18 to 19 by clearing cached tables and rebuilding booking_sessions
 * and grouped_booking_sessions with new columns and indices. Rows are deleted, the two tables
 * dropped, then recreated, so nothing from their old layout survives. Unlike the 17 to 18 step,
 * curated_feed is also cleared, so that table must exist at version 18.
 */
package com.fenrotra.equiemandroid.module.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_18_19: Migration = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Every listed table must exist at version 18. A missing one makes its DELETE throw, and
        // Room then aborts the upgrade.
        execDeleteSQL(database)
        execDropSQL(database)

        // id is an AUTOINCREMENT integer, so new ids keep growing and are not reused after
        // deletes. A session points at its group only through group_id; no foreign key is
        // declared.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `booking_sessions` (
                |    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                |    `booking_id` TEXT NOT NULL, 
                |    `group_id` INTEGER NOT NULL, 
                |    `template_id` TEXT NOT NULL, 
                |    `display_name` TEXT NOT NULL, 
                |    `duration` INTEGER NOT NULL, 
                |    `start_at` INTEGER NOT NULL, 
                |    `end_at` INTEGER NOT NULL, 
                |    `has_capacity` INTEGER NOT NULL, 
                |    `price` INTEGER NOT NULL, 
                |    `sort_by` INTEGER NOT NULL, 
                |    `user_selected` INTEGER NOT NULL, 
                |    `attendees_numbers` INTEGER NOT NULL
                |)""".trimMargin()
        )

        // Plain, non-unique indices on booking_id, group_id and sort_by, for filtering and
        // ordering on those columns.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_booking_sessions_booking_id` ON `booking_sessions` (`booking_id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_booking_sessions_group_id` ON `booking_sessions` (`group_id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_booking_sessions_sort_by` ON `booking_sessions` (`sort_by`)")

        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `grouped_booking_sessions` (
                |    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                |    `booking_id` TEXT NOT NULL, 
                |    `day` INTEGER NOT NULL, 
                |    `sort_by` INTEGER NOT NULL, 
                |    `showTermsAndConditions` INTEGER NOT NULL, 
                |    `allow_attendees` INTEGER NOT NULL
                |)""".trimMargin()
        )

        // The unique index on (booking_id, day) allows one group per booking per day. Inserting a
        // duplicate pair fails unless the insert uses a conflict strategy.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_grouped_booking_sessions_booking_id_day` ON `grouped_booking_sessions` (`booking_id`, `day`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_grouped_booking_sessions_sort_by` ON `grouped_booking_sessions` (`sort_by`)")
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
    }

    private fun execDropSQL(database: SupportSQLiteDatabase) {
        // Dropping these tables before the CREATE TABLE IF NOT EXISTS calls makes the new layout
        // actually apply instead of the old table being kept.
        database.execSQL("DROP TABLE IF EXISTS booking_sessions")
        database.execSQL("DROP TABLE IF EXISTS grouped_booking_sessions")
    }
}
