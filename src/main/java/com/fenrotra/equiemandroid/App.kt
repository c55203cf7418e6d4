/*
 * Starts the application in a fixed order. It registers activity lifecycle tracking, starts Koin
 * with the core modules, records the app version and either clears credentials or runs the V3
 * migration. It then initialises Google Maps, adds the access-control modules and creates eager
 * instances. Koin must be started before any get() call, and eager instances are created only
 * after every module is loaded, so that the later modules are included.
 */
package com.fenrotra.equiemandroid

import android.app.Application
import com.fenrotra.equiemandroid.di.repositoryModule
import com.fenrotra.equiemandroid.di.stripeModule
import com.fenrotra.equiemandroid.gallagher.di.gallagherModule
import com.fenrotra.equiemandroid.hid.di.hidModule
import com.fenrotra.equiemandroid.migration.V3Migration
import com.fenrotra.equiemandroid.module.featureflag.di.featureFlagModule
import com.fenrotra.equiemandroid.module.inAppUpdate.di.inAppUpdateModule
import com.fenrotra.equiemandroid.module.login.di.logInModule
import com.fenrotra.equiemandroid.module.logging.extensions.TAG
import com.fenrotra.equiemandroid.module.mapping.di.mappingModule
import com.fenrotra.equiemandroid.module.network.di.networkModule
import com.fenrotra.equiemandroid.module.persistence.di.persistenceModule
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManager
import com.fenrotra.equiemandroid.module.storage.di.storageModule
import com.fenrotra.equiemandroid.module.tracking.di.trackingModule
import com.fenrotra.equiemandroid.openpath.di.openpathModule
import com.fenrotra.equiemandroid.swiftconnect.di.swiftConnectModule
import com.fenrotra.equiemandroid.beltelor.di.beltelorModule
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import io.github.g00fy2.versioncompare.Version
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import timber.log.Timber

/**
 * Implementing OnMapsSdkInitializedCallback lets the application itself be passed to
 * MapsInitializer.initialize to receive the chosen renderer.
 */
class App : Application(), OnMapsSdkInitializedCallback {

    override fun onCreate() {
        super.onCreate()

        // This is registered before anything else. The callbacks start in the backgrounded state,
        // so the first activity resumed triggers onEnterForeground.
        registerActivityLifecycleCallbacks(ActivityStateCallbacks())

        setupDI()

        val appVersionTracker = get<AppVersionTracker>()

        // track() runs before previousVersion and isFirstLaunchForVersion() are read below.
        appVersionTracker.track()

        "3.25.0".also { supportedUpgradeVersion ->
            Timber.tag(TAG).i("Supported Upgrade Version: $supportedUpgradeVersion")

            val previousVersion = Version(appVersionTracker.previousVersion)

            // For example, if the previous version is 3.20.0 and this is the first launch of the
            // current version, credentials are cleared and the migration is skipped. On later
            // launches the second condition is false, so V3Migration runs. It also runs on every
            // start when the previous version is 3.25.0 or higher.
            if (previousVersion.isLowerThan(supportedUpgradeVersion)
                && appVersionTracker.isFirstLaunchForVersion()) {
                Timber.tag(TAG).w("Previous version not supported for migration, clearing credentials")

                get<CredentialsManager>().clearCredentials()

                // This leaves only the also block, so Maps initialisation and module loading still
                // happen after credentials are cleared.
                return@also
            }

            V3Migration().run()
        }

        // This asks for the LATEST renderer; the renderer actually used is reported to
        // onMapsSdkInitialized.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, this)

        // These modules are added to the Koin context that setupDI started, which is why this must
        // come after setupDI.
        loadKoinModules(
            listOf(
                hidModule(),
                gallagherModule(),
                openpathModule(),
                swiftConnectModule(),
                beltelorModule()
            )
        )

        // This creates instances marked for eager creation across both the core and the
        // access-control modules.
        getKoin().createEagerInstances()
    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when(renderer) {
            MapsInitializer.Renderer.LATEST -> {
                Timber.tag(TAG).i("The latest version of the Google Maps renderer is used.")
            }

            MapsInitializer.Renderer.LEGACY -> {
                Timber.tag(TAG).i("The legacy version of the Google Maps renderer is used.")
            }
        }
    }

    /**
     * startKoin may run only once per process, and onCreate reaches it once per application start.
     */
    private fun setupDI() {
        startKoin {
            androidContext(this@App)
            modules(
                listOf(
                    inAppUpdateModule(),
                    stripeModule(),
                    storageModule(),
                    trackingModule(),
                    persistenceModule(),
                    networkModule(),
                    mappingModule(),
                    repositoryModule(),
                    featureFlagModule(),
                    logInModule()
                )
            )
        }
    }
}
