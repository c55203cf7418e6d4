/*
 * Checks how AppVersionTracker records launches across app starts: each start builds a tracker
 * over one shared in-memory storage and calls track(), then the test reads previousVersion and
 * isFirstLaunchForVersion().
 */
package com.fenrotra.equiemandroid

import com.fenrotra.equiemandroid.di.repositoryModule
import com.fenrotra.equiemandroid.module.storage.Storage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module

class AppVersionTrackerTest {

    /**
     * Shared by every start in a test, so each tracker reads what the starts before it saved.
     */
    private val storage = memoryStorage()

    /** One start of the app: Koin gives the tracker, App.onCreate calls track(). */
    private fun start(): AppVersionTracker =
        koinApplication { modules(repositoryModule(), module { factory<Storage>(named("Storage")) { storage } }) }
            .koin.get<AppVersionTracker>().also { it.track() }

    private fun startVersion(version: String) = AppVersionTracker(storage, version).also { it.track() }

    @Test
    fun firstLaunchIsDecidedPerVersionAndThePreviousVersionOutlivesIt() {
        startVersion("3.24.1").let { assertEquals(null to true, it.previousVersion to it.isFirstLaunchForVersion()) }
        startVersion("3.24.1").let { assertEquals(null to false, it.previousVersion to it.isFirstLaunchForVersion()) }

        // Koin's tracker runs the build's version, so this line holds only while
        // BuildConfig.VERSION_NAME differs from "3.24.1".
        start().let { assertEquals("3.24.1" to true, it.previousVersion to it.isFirstLaunchForVersion()) }
        start().let {
            assertEquals(BuildConfig.VERSION_NAME, it.currentVersion)
            assertEquals("3.24.1" to false, it.previousVersion to it.isFirstLaunchForVersion())
        }
    }
}
