/*
 * Builds the same Koin modules the app starts with and resolves each listed definition by class,
 * so a missing definition or a failing constructor makes the test throw. A test key store is
 * installed first. A destination is saved before anything is resolved, because the gateway clients
 * are built for the saved site's endpoint. The list is grouped by who asks for each definition:
 * App and its migration, the screens, and the workers. Storage is asked for by its qualifier, and
 * the database opened along the way is closed at the end. tearDown stops Koin so each test starts
 * a fresh global container.
 */
package com.fenrotra.equiemandroid.di

import androidx.test.core.app.ApplicationProvider
import com.fenrotra.equiemandroid.AppVersionTracker
import com.fenrotra.equiemandroid.module.featureflag.RuntimeBehavior
import com.fenrotra.equiemandroid.module.featureflag.di.featureFlagModule
import com.fenrotra.equiemandroid.module.inAppUpdate.di.inAppUpdateModule
import com.fenrotra.equiemandroid.module.login.di.logInModule
import com.fenrotra.equiemandroid.module.login.repository.ForgotPasswordRepository
import com.fenrotra.equiemandroid.module.login.repository.LogInRepository
import com.fenrotra.equiemandroid.module.login.repository.SearchPortalRepository
import com.fenrotra.equiemandroid.module.login.repository.SignUpRepository
import com.fenrotra.equiemandroid.module.mapping.di.mappingModule
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import com.fenrotra.equiemandroid.module.network.di.networkModule
import com.fenrotra.equiemandroid.module.network.service.NetworkClientService
import com.fenrotra.equiemandroid.module.persistence.FenrotraDb
import com.fenrotra.equiemandroid.module.persistence.di.persistenceModule
import com.fenrotra.equiemandroid.module.storage.TestAndroidKeyStore
import com.fenrotra.equiemandroid.module.storage.credentials.CredentialsManager
import com.fenrotra.equiemandroid.module.storage.destination.UserDestinationManager
import com.fenrotra.equiemandroid.module.storage.destination.model.Branding
import com.fenrotra.equiemandroid.module.storage.destination.model.BuildingFeatures
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import com.fenrotra.equiemandroid.module.storage.destination.model.DestinationType
import com.fenrotra.equiemandroid.module.storage.di.storageModule
import com.fenrotra.equiemandroid.module.storage.profile.UserProfileManager
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager
import com.fenrotra.equiemandroid.module.tracking.di.trackingModule
import com.fenrotra.equiemandroid.repository.AccessParkingRepository
import com.fenrotra.equiemandroid.repository.AccessPassRepository
import com.fenrotra.equiemandroid.repository.BuildingInfoRepository
import com.fenrotra.equiemandroid.repository.CommentsRepository
import com.fenrotra.equiemandroid.repository.CuratedFeedRepository
import com.fenrotra.equiemandroid.repository.DiscountPromotionsRepository
import com.fenrotra.equiemandroid.repository.EventsRepository
import com.fenrotra.equiemandroid.repository.FeaturedFeedRepository
import com.fenrotra.equiemandroid.repository.FeedbackRepository
import com.fenrotra.equiemandroid.repository.ForMeRepository
import com.fenrotra.equiemandroid.repository.NewsEventsFeedRepository
import com.fenrotra.equiemandroid.repository.NewsRepository
import com.fenrotra.equiemandroid.repository.OneTimeVerificationRepository
import com.fenrotra.equiemandroid.repository.OrderRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.SearchRepository
import com.fenrotra.equiemandroid.repository.ShopRepository
import com.fenrotra.equiemandroid.repository.SubscriptionRepository
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import com.fenrotra.equiemandroid.module.login.repository.ProfileRepository as LogInProfileRepository

/**
 * The container App.onCreate starts builds everything the screens, App and the workers ask it for.
 */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {

    /**
     * stopKoin runs after each test, because startKoin refuses to start while a container is still
     * running.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Each get builds its definition and everything it depends on, so a failure anywhere in that
     * chain fails this test.
     */
    @Test
    fun everyDefinitionAskedForResolves() {
        // Installed before the modules are built, so the storage definitions find a key store
        // under Robolectric.
        TestAndroidKeyStore.install()
        // androidContext gives the definitions the application context they ask for.
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(
                inAppUpdateModule(), stripeModule(), storageModule(), trackingModule(), persistenceModule(),
                networkModule(), mappingModule(), repositoryModule(), featureFlagModule(), logInModule()
            )
        }.koin
        // Signed in to a building: the gateway clients are built for its endpoint.
        koin.get<UserDestinationManager>().save(listOf(site()), false)
        // koin.get with a class resolves by type at run time; the result is dropped because only
        // the building is checked.
        listOf(
            // App and its migration
            AppVersionTracker::class, CredentialsManager::class, RuntimeBehavior::class,
            // screens
            // (PaymentMethodRepository and Stripe are left out: Stripe's constructor needs dagger and Google Play
            // Instant Apps; the latter isn't served here.)
            ProfileRepository::class, ShopRepository::class, OrderRepository::class,
            SubscriptionRepository::class, AccessPassRepository::class, AccessParkingRepository::class,
            EventsRepository::class, NewsRepository::class, CommentsRepository::class, BuildingInfoRepository::class,
            FeedbackRepository::class, DiscountPromotionsRepository::class, CuratedFeedRepository::class,
            FeaturedFeedRepository::class, ForMeRepository::class, NewsEventsFeedRepository::class,
            SearchRepository::class, OneTimeVerificationRepository::class, UserDestinationService::class,
            UserProfileService::class,
            LogInRepository::class, ForgotPasswordRepository::class, LogInProfileRepository::class,
            SignUpRepository::class, SearchPortalRepository::class,
            // workers
            NetworkClientService::class, ProfileClientService::class, UserDestinationManager::class,
            UserProfileManager::class, SettingsManager::class
        ).forEach { koin.get<Any>(it) }
        // Storage is defined under the name "Storage", so it is asked for with that qualifier.
        koin.get<Any>(com.fenrotra.equiemandroid.module.storage.Storage::class, named("Storage"))
        // Closes the database the container opened while resolving.
        koin.get<FenrotraDb>().close()
    }

    /**
     * A portal destination whose GraphQL gateway URL is on the local host; once it is saved, the
     * gateway clients take their endpoint from it.
     */
    private fun site() = Destination(
        "site-1", "Site", "", true, true, DestinationType.PORTAL, "", true, "", 0.0, 0.0, "",
        Branding(null, "", "#000000", "#FFFFFF", true, false), BuildingFeatures(), emptyList(),
        "http://127.0.0.1/gateway/graphql", "AUD", "pk", emptyList(), null, null
    )
}
