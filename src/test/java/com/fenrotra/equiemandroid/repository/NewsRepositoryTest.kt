/*
 * Starts StandInServer with port 0 and a seed file, points the global GraphQL URL property at it,
 * starts Koin with the app's modules, and then logs in and loads the current destination before
 * each test. Both tests call loadNewsArticle and wait on its LiveData through await: one checks
 * the article's title and that the same title was written to news_articles, the other that an
 * unknown id ends in ERROR with an HttpGraphQLFailureException. Teardown undoes setup in reverse
 * order: database, Koin, property, server.
 */
package com.fenrotra.equiemandroid.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.fenrotra.equiemandroid.di.repositoryModule
import com.fenrotra.equiemandroid.module.featureflag.di.featureFlagModule
import com.fenrotra.equiemandroid.module.login.di.logInModule
import com.fenrotra.equiemandroid.module.login.repository.LogInRepository
import com.fenrotra.equiemandroid.module.mapping.di.mappingModule
import com.fenrotra.equiemandroid.module.network.di.networkModule
import com.fenrotra.equiemandroid.module.persistence.FenrotraDb
import com.fenrotra.equiemandroid.module.persistence.di.persistenceModule
import com.fenrotra.equiemandroid.module.storage.TestAndroidKeyStore
import com.fenrotra.equiemandroid.module.storage.di.storageModule
import com.fenrotra.equiemandroid.module.tracking.di.trackingModule
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.exceptions.HttpGraphQLFailureException
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.Password
import java.nio.file.Path
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.graphql.StandInServer
import com.fenrotra.equiemandroid.module.login.repository.ProfileRepository as LogInProfileRepository

/**
 * Signs in against the stand-in server, then reads a news article through NewsRepository: from the
 * gateway into NewsDao and back out of Room.
 */
@RunWith(RobolectricTestRunner::class)
class NewsRepositoryTest {

    /**
     * Both are lateinit because each test gets a new server and Koin from setUp.
     */
    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // Must come before Koin builds storage, which needs the AndroidKeyStore provider for its
        // encrypted preferences.
        TestAndroidKeyStore.install()
        server = StandInServer.start(0, Path.of("stubs/server/seed.json"))
        // Must be in place before the network module is used, so the gateway calls go to this
        // server.
        System.setProperty("fenrotra.globalGraphqlUrl", server.globalUrl())
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(
                storageModule(), trackingModule(), persistenceModule(), networkModule(), mappingModule(),
                repositoryModule(), featureFlagModule(), logInModule()
            )
        }.koin
        val logIn = koin.get<LogInRepository>().logIn(Email("alex@harbour.example"), Password("harbour-pass-1"), false)
        // Setup fails right here if either step does not end in SUCCESS, so a failure in a test
        // below points at the news path itself.
        assertEquals(Status.SUCCESS, await(logIn).status)
        assertEquals(Status.SUCCESS, await(koin.get<LogInProfileRepository>().loadCurrentDestination()).status)
    }

    @After
    fun tearDown() {
        // The database is closed first because after stopKoin it can no longer be got from koin.
        koin.get<FenrotraDb>().close()
        stopKoin()
        // Clearing the property keeps later tests from reaching this server once it has stopped.
        System.clearProperty("fenrotra.globalGraphqlUrl")
        server.stop()
    }

    @Test
    fun newsArticleComesFromTheGatewayThroughTheCache() {
        val article = await(koin.get<NewsRepository>().loadNewsArticle("news-lobby"))

        assertEquals(Status.SUCCESS, article.status)
        assertEquals("The new lobby opens", article.data?.title)
        // The query runs on another thread because Room refuses queries on the main thread, which
        // the Robolectric test body runs on; get() waits for the result.
        val stored = Executors.newSingleThreadExecutor().submit<String?> {
            // Reading back with raw SQL shows the title was written to the table, not only
            // delivered through the LiveData.
            koin.get<FenrotraDb>().query("SELECT title FROM news_articles WHERE id = ?", arrayOf("news-lobby")).use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.get()
        assertEquals("The new lobby opens", stored)
    }

    @Test
    fun unknownArticleEndsInAGraphQlError() {
        val article = await(koin.get<NewsRepository>().loadNewsArticle("news-missing"))

        assertEquals(Status.ERROR, article.status)
        assertTrue(article.exception is HttpGraphQLFailureException)
    }

    /** Runs the main looper until the resource leaves LOADING; the IO work runs on its own threads. */
    private fun <T> await(data: LiveData<Resource<T>>): Resource<T> {
        // An observer makes the LiveData active, which sources that start their work only when
        // observed need; it is never removed.
        data.observeForever { }
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Values posted from the IO threads reach data.value only when the main looper runs
            // them.
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first value that is not LOADING, SUCCESS or ERROR alike; a null value
            // counts as still loading.
            data.value?.takeIf { it.status != Status.LOADING }?.let { return it }
            Thread.sleep(10)
        }
        // After about 10 seconds the test fails with the last value seen, which may be null.
        throw AssertionError("still loading: ${data.value}")
    }
}
