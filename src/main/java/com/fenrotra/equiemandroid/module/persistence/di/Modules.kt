/*
 * Registers the app's Room database and its DAOs with Koin so that other code can inject a DAO
 * directly. The database is built the first time anything resolves it, and each DAO binding
 * resolves that database before asking it for its DAO.
 */
package com.fenrotra.equiemandroid.module.persistence.di

import androidx.room.Room
import com.fenrotra.equiemandroid.module.persistence.FenrotraDb
import com.fenrotra.equiemandroid.module.persistence.migration.MIGRATION_17_18
import com.fenrotra.equiemandroid.module.persistence.migration.MIGRATION_18_19
import com.fenrotra.equiemandroid.module.persistence.migration.MIGRATION_19_20
import com.fenrotra.equiemandroid.module.persistence.migration.MIGRATION_20_21
import com.fenrotra.equiemandroid.module.persistence.migration.MIGRATION_21_22
import com.fenrotra.equiemandroid.module.persistence.migration.MIGRATION_22_23
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Only one FenrotraDb is built per Koin container, because it is a single; each DAO below is taken
 * from that same instance.
 */
fun persistenceModule() = module {
    single {
        // The name "fenrotra-db" sets the database file on disk, so changing it leaves existing
        // data behind. The registered migrations let a version-17 database step through six schema
        // changes to 23. For any starting version with no registered path, the destructive
        // fallback drops and recreates the tables, and stored rows are lost.
        Room.databaseBuilder(androidContext(), FenrotraDb::class.java, "fenrotra-db")
            .fallbackToDestructiveMigration()
            .addMigrations(MIGRATION_17_18)
            .addMigrations(MIGRATION_18_19)
            .addMigrations(MIGRATION_19_20)
            .addMigrations(MIGRATION_20_21)
            .addMigrations(MIGRATION_21_22)
            .addMigrations(MIGRATION_22_23)
            .build()
    }

    // Koin singles are created lazily, so asking for any DAO here is what first builds the
    // database if nothing else has.
    single { get<FenrotraDb>().newsEventsFeedDao() }
    single { get<FenrotraDb>().bookingSessionDao() }
    single { get<FenrotraDb>().buildingInfoDao() }
    single { get<FenrotraDb>().cartDao() }
    single { get<FenrotraDb>().categoryDao() }
    single { get<FenrotraDb>().curatedFeedDao() }
    single { get<FenrotraDb>().discountPromotionDao() }
    single { get<FenrotraDb>().eventDao() }
    single { get<FenrotraDb>().featuredFeedDao() }
    single { get<FenrotraDb>().feedbackFeedDao() }
    single { get<FenrotraDb>().newsDao() }
    single { get<FenrotraDb>().orderDao() }
    single { get<FenrotraDb>().productDao() }
    single { get<FenrotraDb>().quicklinkDao() }
    single { get<FenrotraDb>().reOrderableVendorProductDao() }
    single { get<FenrotraDb>().vendorDao() }
    single { get<FenrotraDb>().vendorProductDao() }
    single { get<FenrotraDb>().forMeFeedDao() }
    single { get<FenrotraDb>().trendingDao() }
    single { get<FenrotraDb>().vendorPopularProductDao() }
}
