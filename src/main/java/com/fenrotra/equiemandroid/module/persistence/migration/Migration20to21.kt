package com.fenrotra.equiemandroid.module.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Step 20 to 21 adds vicinitee_passes, one row per Vicinitee pass with the places it grants access
 * to as JSON text. No other table changes, so no cached data is lost. Step 21 to 22 drops the
 * table again.
 */
val MIGRATION_20_21: Migration = object : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `vicinitee_passes` (
                |    `id` TEXT NOT NULL,
                |    `name` TEXT NOT NULL,
                |    `barcode` TEXT NOT NULL,
                |    `start_date` INTEGER NOT NULL,
                |    `end_date` INTEGER NOT NULL,
                |    `usage_date` INTEGER,
                |    `company` TEXT NOT NULL,
                |    `logo` TEXT NOT NULL,
                |    `address` TEXT NOT NULL,
                |    `meeting_date` INTEGER,
                |    `meeting_with` TEXT NOT NULL,
                |    `sort_by` INTEGER NOT NULL,
                |    `grants_access_to` TEXT NOT NULL,
                |    PRIMARY KEY(`id`)
                |)""".trimMargin()
        )
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_vicinitee_passes_sort_by` ON `vicinitee_passes` (`sort_by`)")
    }
}
