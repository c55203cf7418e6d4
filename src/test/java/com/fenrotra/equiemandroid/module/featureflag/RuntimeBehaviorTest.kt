/*
 * Builds RuntimeBehavior from featureFlagModule over one in-memory Storage, twice, and checks two
 * things. Flags read their defaults until set, and values that were set persist in storage across
 * separate Koin applications. The storage field is shared by both start calls, so the second start
 * reads what the first one wrote.
 */
package com.fenrotra.equiemandroid.module.featureflag

import com.fenrotra.equiemandroid.memoryStorage
import com.fenrotra.equiemandroid.module.featureflag.di.featureFlagModule
import com.fenrotra.equiemandroid.module.storage.Storage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module

class RuntimeBehaviorTest {

    private val storage = memoryStorage()

    /**
     * koinApplication builds an isolated Koin that is not registered globally, so each call gives
     * a new RuntimeBehavior and no stopKoin is needed.
     */
    private fun start(): RuntimeBehavior =
        koinApplication { modules(featureFlagModule(), module { factory<Storage>(named("Storage")) { storage } }) }
            .koin.get()

    /**
     * Lists flag states in enum declaration order, the same order as the defaults list.
     */
    private fun RuntimeBehavior.states() = FeatureFlag.values().map { isFeatureEnabled(it) }

    @Test
    fun flagsTakeTheirDefaultsUntilSetAndKeepWhatWasSetAcrossStarts() {
        val defaults = FeatureFlag.values().map { it.defaultValue }
        // Five flags, and only the first defaults to on.
        assertEquals(listOf(true, false, false, false, false), defaults)
        start().run {
            assertEquals(defaults, states())
            setFeatureEnabled(FeatureFlag.USE_DEVELOP_PORTAL, false)
            setFeatureEnabled(FeatureFlag.LOG_API_CALLS, true)
        }
        // Only the two flags that were set differ from the defaults: the first goes from true to
        // false and the second from false to true.
        assertEquals(listOf(false, true, false, false, false), start().states())
    }
}
