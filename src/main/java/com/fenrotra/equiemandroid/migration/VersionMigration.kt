/*
 * Base for a migration: it holds the start and end versions and the first-launch flag, and
 * subclasses implement migrate.
 */
package com.fenrotra.equiemandroid.migration

import com.fenrotra.equiemandroid.module.storage.Storage

abstract class VersionMigration(
    val startVersion: String?,
    val endVersion: String,
    val isFirstLaunchForVersion: Boolean,
) {
    abstract fun migrate(storage: Storage)
}
