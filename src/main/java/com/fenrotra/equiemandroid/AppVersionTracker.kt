package com.fenrotra.equiemandroid

import com.fenrotra.equiemandroid.module.storage.Storage

/**
 * Keeps, across launches, the version last launched and the one installed before it. [track]
 * runs once per launch; after it, [previousVersion] is the version this one replaced (null on a
 * fresh install) and [isFirstLaunchForVersion] tells whether this launch is the first of
 * [currentVersion].
 */
class AppVersionTracker(
    private val storage: Storage,
    val currentVersion: String = BuildConfig.VERSION_NAME
) {
    private var firstLaunchForVersion = false

    val previousVersion: String?
        get() = storage.retrieveString(KEY_PREVIOUS_VERSION)

    fun isFirstLaunchForVersion(): Boolean = firstLaunchForVersion

    fun track() {
        val lastVersion = storage.retrieveString(KEY_CURRENT_VERSION)
        firstLaunchForVersion = lastVersion != currentVersion
        if (firstLaunchForVersion) {
            lastVersion?.let { storage.store(KEY_PREVIOUS_VERSION, it) }
            storage.store(KEY_CURRENT_VERSION, currentVersion)
        }
    }

    private companion object {
        const val KEY_CURRENT_VERSION = "com.fenrotra.app.version.current"
        const val KEY_PREVIOUS_VERSION = "com.fenrotra.app.version.previous"
    }
}
