package com.fenrotra.equiemandroid

import com.fenrotra.equiemandroid.module.storage.TestAndroidKeyStore
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.security.Security

/**
 * Gives each Robolectric test what a fresh app process has before App.onCreate: the device's
 * keystore (the encrypted storage needs it; installed again for each sandbox, whose classes its
 * keys belong to) and no Koin left from the test before.
 */
class AppProcessPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Security.removeProvider("AndroidKeyStore")
        TestAndroidKeyStore.install()
        stopKoin()
    }
}
