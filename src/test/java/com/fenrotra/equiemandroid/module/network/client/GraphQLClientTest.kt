/*
 * Builds GraphQLClient by hand over an OkHttpClientFactory whose AccessTokenInterceptor and
 * AccessTokenAuthenticator share one CredentialsManager and one RefreshTokenClient, and points it
 * at a StandInServer on a free port. Each test logs in anonymously, saves credentials and calls
 * authenticated queries. One test follows the destination's gateway endpoint with a second client.
 * The other saves a refused token to exercise refresh and retry. Koin is started only for storage
 * and NetworkClientService, and both Koin and the server are stopped after each test.
 */
package com.fenrotra.equiemandroid.module.network.client

import androidx.test.core.app.ApplicationProvider
import com.fenrotra.equiemandroid.module.network.API
import com.fenrotra.equiemandroid.module.network.OkHttpClientFactory
import com.fenrotra.equiemandroid.module.network.api.client.AnonymousSyndicateClient
import com.fenrotra.equiemandroid.module.network.api.client.AuthenticatedSyndicateClient
import com.fenrotra.equiemandroid.module.network.api.client.ProfileClient
import com.fenrotra.equiemandroid.module.network.interceptor.AccessTokenAuthenticator
import com.fenrotra.equiemandroid.module.network.interceptor.AccessTokenInterceptor
import com.fenrotra.equiemandroid.module.network.service.NetworkClientService
import com.fenrotra.equiemandroid.module.network.service.NetworkClientServiceImpl
import com.fenrotra.equiemandroid.module.storage.TestAndroidKeyStore
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManager
import com.fenrotra.equiemandroid.module.storage.credentials.model.Credentials
import com.fenrotra.equiemandroid.module.storage.di.storageModule
import java.nio.file.Path
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.graphql.StandInServer

/**
 * The app's GraphQL client, with its access token interceptor and authenticator, against the
 * stand-in server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class GraphQLClientTest {
    private lateinit var server: StandInServer
    private lateinit var client: GraphQLClient
    private lateinit var credentials: CredentialsManager
    private lateinit var factory: OkHttpClientFactory

    @Before
    fun setUp() {
        // Installed before Koin starts, so any keystore use while building the storage module
        // finds it.
        TestAndroidKeyStore.install()
        // Port 0 lets the operating system choose a free port, and the seed path is resolved
        // against the working directory.
        server = StandInServer.start(0, Path.of("stubs/server/seed.json"))
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            // The factory lambda reads client only when NetworkClientService is resolved. That
            // happens after client is assigned below; an earlier resolve would throw
            // UninitializedPropertyAccessException.
            modules(storageModule(), module { factory<NetworkClientService> { NetworkClientServiceImpl(client) } })
        }.koin
        credentials = koin.get()
        // One refresh client serves both the interceptor and the authenticator.
        val refreshTokenClient = RefreshTokenClient()
        factory = OkHttpClientFactory(
            AccessTokenInterceptor(credentials, refreshTokenClient),
            AccessTokenAuthenticator(credentials, refreshTokenClient)
        )
        client = GraphQLClient(API(server.globalUrl(), "test-edition", "Fenrotra"), Locale.US, factory)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun logIn(): Credentials = runBlocking {
        val login = AnonymousSyndicateClient(client).logIn("alex@harbour.example", "harbour-pass-1")
            .data!!.login!!.fragments.logInResponse
        // Credentials takes token, refresh token, expiry and id token in that order.
        Credentials(login.token, login.refreshToken, login.expiry, login.idToken)
    }

    private fun currentDestination() = runBlocking { AuthenticatedSyndicateClient(client).fetchCurrentDestination() }
        .data!!.viewer.currentDestination!!.destination

    @Test
    fun logInThenCurrentDestinationAndProfileWithTheToken() {
        credentials.saveCredentials(logIn(), false)

        val destination = currentDestination()

        assertEquals("Harbour Tower", destination.name)
        // The destination's gatewayEndpoint must point back at the same server's gateway URL.
        assertEquals(server.gatewayUrl(), destination.gatewayEndpoint)

        // The gateway client reuses the same factory, so its requests carry the same saved token.
        val gateway = GraphQLClient(API(destination.gatewayEndpoint!!, "test-edition", "Fenrotra"), Locale.US, factory)
        val profile = runBlocking { ProfileClient(gateway).fetchUserProfile(destination.uuid) }
            .data!!.viewer.profile!!.fragments.profileData
        assertEquals("alex@harbour.example", profile.email)
    }

    @Test
    fun refusedTokenIsRefreshedAndTheRequestRetried() {
        val loggedIn = logIn()
        // The expiry is an hour ahead, so the token looks valid locally. The server's refusal of
        // revoked is what must trigger the refresh.
        credentials.saveCredentials(loggedIn.copy(token = "revoked", expiryTimeStamp = Date(System.currentTimeMillis() + 3_600_000)), false)

        assertEquals("Harbour Tower", currentDestination().name)
        assertNotEquals("revoked", credentials.credentials().token)
        // The refresh also replaces the refresh token, not just the access token.
        assertNotEquals(loggedIn.refreshToken, credentials.credentials().refreshToken)
    }
}
