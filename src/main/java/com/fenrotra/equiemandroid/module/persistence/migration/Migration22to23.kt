/*
 * Moves the schema from version 22 to 23 by adding the feedback_feed table used by
 * FeedbackFeedDao, including its updating flag. Unlike the earlier steps, nothing is deleted or
 * dropped, so cached data from version 22 is kept.
 */
package com.fenrotra.equiemandroid.module.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_22_23: Migration = object : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `feedback_feed` (
                |    `id` TEXT NOT NULL, 
                |    `color` TEXT NOT NULL, 
                |    `format` TEXT NOT NULL, 
                |    `question` TEXT NOT NULL, 
                |    `satisfied_text` TEXT NOT NULL, 
                |    `sort_by` INTEGER NOT NULL, 
                |    `unsatisfied_text` TEXT NOT NULL, 
                |    `updating` INTEGER NOT NULL, 
                |    PRIMARY KEY(`id`)
                |)""".trimMargin()
        )
    }
}
