/*
 * Builds today's database through Room, turns it back into a version-20 file by hand, then reopens
 * it with the three steps from 20 to 23 to check that a news row survives and that no
 * vicinitee_passes table exists. open with no steps creates the current schema; open with steps
 * makes Room upgrade the file. Both opens use the same file name, so the second open sees what the
 * first left.
 */
package com.fenrotra.equiemandroid.module.persistence.migration

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.test.core.app.ApplicationProvider
import com.fenrotra.equiemandroid.module.persistence.FenrotraDb
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Migration20to23Test {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Each call builds a new FenrotraDb on "upgrade.db"; allowMainThreadQueries lets the test
     * thread run queries directly.
     */
    private fun open(vararg steps: Migration) =
        Room.databaseBuilder(context, FenrotraDb::class.java, "upgrade.db").addMigrations(*steps).allowMainThreadQueries().build()

    /**
     * Reads the first column of the first row; the queries passed in are count(*) queries, which
     * always return one row.
     */
    private fun count(db: FenrotraDb, sql: String) =
        db.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun version20CacheUpgradesToTheCurrentSchemaKeepingNews() {
        // Version 20 is today's schema without feedback_feed and without vendors.thirdPartyUrl.
        open().apply {
            openHelper.writableDatabase.run {
                // The row is inserted before the downgrade, so the migrations must carry it
                // through.
                execSQL("INSERT INTO news_articles (id, body, comments_total_count, excerpt, featured_image_url, featured, updating, has_liked, title, author_id, author_name, author_image_url) VALUES ('n1', '', 0, '', '', 0, 0, 0, 'Hello', 'a', 'A', '')")
                execSQL("DROP TABLE feedback_feed")
                execSQL("ALTER TABLE vendors DROP COLUMN thirdPartyUrl")
                // Setting the user version to 20 makes the next open treat the file as version 20
                // and run the steps from there.
                version = 20
            }
            // Closing releases the file before the second open builds its own database on it.
            close()
        }

        val db = open(MIGRATION_20_21, MIGRATION_21_22, MIGRATION_22_23)

        assertEquals(1, count(db, "SELECT count(*) FROM news_articles WHERE title = 'Hello'"))
        // sqlite_master lists every table and index by name; zero rows means the upgrade left no
        // vicinitee_passes table.
        assertEquals(0, count(db, "SELECT count(*) FROM sqlite_master WHERE name = 'vicinitee_passes'"))
        db.close()
    }
}
