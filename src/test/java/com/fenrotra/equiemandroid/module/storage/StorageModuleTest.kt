/*
 * Runs the storage layer under Robolectric with TestAndroidKeyStore installed, so encrypted
 * preferences can obtain a master key. The first test saves credentials through the Koin-built
 * storageModule, checks the other managers start empty, then reads the credentials back through
 * managers built directly on new storage objects, as after a restart, and clears them. The second
 * test saves two destinations through UserDestinationManagerImpl and checks that a new instance
 * picks the default one's gateway and can mark its terms accepted.
 */
package com.fenrotra.equiemandroid.module.storage

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManager
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManagerImpl
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import com.fenrotra.equiemandroid.module.storage.destination.UserDestinationManager
import com.fenrotra.equiemandroid.module.storage.destination.UserDestinationManagerImpl
import com.fenrotra.equiemandroid.module.storage.destination.model.Branding
import com.fenrotra.equiemandroid.module.storage.destination.model.BuildingFeatures
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.storage.destination.model.DestinationType
import com.fenrotra.equiemandroid.module.storage.di.storageModule
import com.fenrotra.equiemandroid.module.storage.profile.UserProfileManager
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageModuleTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Must run before any encrypted storage is built; install adds the provider only when none is
     * registered under that name.
     */
    @Before
    fun setUp() = TestAndroidKeyStore.install()

    @After
    fun tearDown() {
        // Stopping Koin after each test lets the next startKoin run, since Koin refuses to start a
        // second global instance.
        stopKoin()
    }

    @Test
    fun credentialsOutliveTheirManagerUntilCleared() {
        val koin = startKoin {
            androidContext(context)
            modules(storageModule())
        }.koin
        val credentials = Credentials("access", "refresh", Date(1_700_000_000_000), "id")
        // Saved with async false, so the write has finished before the fresh instance below reads
        // it.
        koin.get<CredentialsManager>().saveCredentials(credentials, async = false)
        // Only credentials were saved, so destination and profile are still null and biometrics
        // off.
        assertNull(koin.get<UserDestinationManager>().currentDestination)
        assertNull(koin.get<UserProfileManager>().profile)
        assertFalse(koin.get<SettingsManager>().isBiometricEnabled())

        // A new manager on new storage shares nothing in memory with the Koin-built one, so the
        // values must come from stored data.
        val afterRestart = CredentialsManagerImpl(EncryptedSharedPreferencesStorage(context))
        assertEquals(credentials, afterRestart.credentials())
        assertTrue(afterRestart.hasValidCredentials())

        afterRestart.clearCredentials()
        assertFalse(CredentialsManagerImpl(EncryptedSharedPreferencesStorage(context)).hasValidCredentials())
        // The Koin-built manager sees the clearing too, and reports an empty token rather than the
        // old one.
        assertEquals("", koin.get<CredentialsManager>().credentials().token)
    }

    /**
     * Passes the uuid for the first two positional fields; only the default flag and gateway
     * differ between sites, the other arguments are fixed.
     */
    private fun site(uuid: String, isDefault: Boolean, gateway: String) = Destination(
        uuid, uuid, "", true, isDefault, DestinationType.PORTAL, "", false, "", 0.0, 0.0, "",
        Branding(null, "", "#000000", "#FFFFFF", true, false), BuildingFeatures(), emptyList(), gateway, "AUD", "pk",
        emptyList(), null, null
    )

    @Test
    fun gatewayUrlIsTheCurrentSitesStoredEndpoint() {
        UserDestinationManagerImpl(SharedPreferencesStorage(context)).save(
            listOf(site("a", false, "http://127.0.0.1:1/a"), site("b", true, "http://127.0.0.1:1/b")), async = false
        )

        val afterRestart = UserDestinationManagerImpl(SharedPreferencesStorage(context))
        // The current destination is the one saved with isDefault true, so the second site's
        // gateway comes back, not the first's.
        assertEquals("http://127.0.0.1:1/b", afterRestart.getCurrentGatewayUrl())
        afterRestart.acceptTermsConditionsOnCurrentDestination()
        // The accepted flag must show on the current destination straight away.
        assertTrue(afterRestart.currentDestination!!.termsAccepted)
    }
}
