/*
 * Prepares a Robolectric app for access control tests. accessControlKoin installs the test key
 * store, sets up WorkManager and marks Bluetooth LE as present. It then starts Koin with the app's
 * modules plus any given ones and saves one site as the user's only destination. idleUntil then
 * drives the main looper until a test's condition holds.
 */
package com.fenrotra.equiemandroid

import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.fenrotra.equiemandroid.module.featureflag.di.featureFlagModule
import com.fenrotra.equiemandroid.module.mapping.di.mappingModule
import com.fenrotra.equiemandroid.module.network.di.networkModule
import com.fenrotra.equiemandroid.module.storage.destination.UserDestinationManager
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessParkingSystemType
import com.fenrotra.equiemandroid.module.storage.destination.model.Branding
import com.fenrotra.equiemandroid.module.storage.destination.model.BuildingFeatures
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.storage.destination.model.DestinationType
import com.fenrotra.equiemandroid.module.storage.di.storageModule
import com.fenrotra.equiemandroid.module.storage.TestAndroidKeyStore
import com.fenrotra.equiemandroid.module.tracking.di.trackingModule
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.robolectric.Shadows.shadowOf

/**
 * The app's Koin for a signed-in user at a site with the given access control and parking
 * systems, on a device with Bluetooth LE.
 */
fun accessControlKoin(
    accessControls: List<AccessControlSystemType>,
    parking: AccessParkingSystemType? = null,
    vararg systemModules: Module
): Koin {
    val context: Context = ApplicationProvider.getApplicationContext()
    TestAndroidKeyStore.install()
    // WorkManager.initialize throws when called twice in a process, so it only runs the first
    // time.
    if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
    shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    // startKoin sets the global Koin; a second call before the first is stopped throws.
    val koin = startKoin {
        androidContext(context)
        modules(listOf(storageModule(), trackingModule(), networkModule(), mappingModule(), featureFlagModule()) + systemModules)
    }.koin
    val site = Destination(
        "site-1", "Harbour Tower", "support@harbour.example", true, true, DestinationType.PORTAL, "", true, "", 0.0, 0.0, "",
        Branding(null, "", "#000000", "#FFFFFF", true, false), BuildingFeatures(), emptyList(), "http://127.0.0.1:1/gateway",
        "AUD", "pk", accessControls, parking, null
    )
    // async = false stores the site before returning, so the returned Koin already has a current
    // destination.
    koin.get<UserDestinationManager>().save(listOf(site), async = false)
    return koin
}

/** Runs the main looper until [done] holds, letting background work finish in between. */
fun idleUntil(done: () -> Boolean) {
    // Up to 300 rounds with 10 ms sleeps, so about 3 seconds of waiting plus looper time before
    // the test fails.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The sleep lets work on other threads progress before the next check.
        Thread.sleep(10)
    }
    fail("Condition not met")
}
