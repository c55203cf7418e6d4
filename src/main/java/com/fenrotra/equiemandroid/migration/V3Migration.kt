/*
 * Runs the app's version upgrade migration: it reads the previous version, the current version and
 * the first-launch flag from the injected version tracker, and wraps them in an anonymous
 * VersionMigration. It then calls migrate on that object with the injected storage. The migration
 * logs the transition and then checks the start version.
 */
package com.fenrotra.equiemandroid.migration

import com.fenrotra.equiemandroid.AppVersionTracker
import com.fenrotra.equiemandroid.module.logging.extensions.TAG
import com.fenrotra.equiemandroid.module.storage.Storage
import io.github.g00fy2.versioncompare.Version
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber

class V3Migration : KoinComponent {
    /**
     * Resolved lazily through Koin under the "Storage" qualifier, so a matching named definition
     * must be registered before run() first uses it.
     */
    private val storage: Storage by inject(named("Storage"))
    private val versionTracker: AppVersionTracker by inject()

    fun run() {
        val versionMigration = object :
            VersionMigration(
                versionTracker.previousVersion,
                versionTracker.currentVersion,
                versionTracker.isFirstLaunchForVersion()
            ) {
            override fun migrate(storage: Storage) {
                // Skips building the log message when no Timber tree is planted.
                if (Timber.treeCount != 0) {
                    Timber.tag(TAG)
                        .i("Migrate from version '${(startVersion ?: "")}' to '$endVersion'. Is first launch for version: $isFirstLaunchForVersion")
                }

                handleMigration3()
            }

            private fun handleMigration3() {
                // A null or empty start version returns early, so the non-null assertion below
                // cannot throw.
                if (startVersion.isNullOrEmpty()) {
                    return
                }
                // Upgrades from versions before 3.25.0 currently need no migration steps
                if (Version(startVersion!!).isLowerThan("3.25.0")) {
                    if (isFirstLaunchForVersion) {
                    }
                }
            }
        }
        versionMigration.migrate(storage)
    }
}
