/*
 * Registers each mapping-layer service interface imported here with Koin as a singleton backed by
 * its provider class, so callers ask for the interface and all receive one shared provider
 * instance. Most providers take no arguments; the rest pull network client services and storage
 * managers out of the same Koin container at the moment they are first built. Nothing is
 * constructed until a service is first requested, so the order of the entries does not matter. The
 * client services and managers must still be registered in a module loaded into the same
 * container.
 */
package com.fenrotra.equiemandroid.module.mapping.di

import com.fenrotra.equiemandroid.module.mapping.provider.AccessParkingServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.AccessPassServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.AuthServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.BookingServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.BuildingInfoServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.CommentServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.CuratedFeedServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.DiscountPromotionServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.EventsServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.FeaturedFeedServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.FeedbackServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.ForMeServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.ForgotPasswordServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.NewsServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.OneTimeVerificationServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.OrderServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.QuicklinkServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.SearchDestinationServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.SearchServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.ShopServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.UserDestinationServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.UserProfileServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.SubscriptionServiceProvider
import com.fenrotra.equiemandroid.module.mapping.provider.TrendingServiceProvider
import com.fenrotra.equiemandroid.module.mapping.service.AccessParkingService
import com.fenrotra.equiemandroid.module.mapping.service.AccessPassService
import com.fenrotra.equiemandroid.module.mapping.service.AuthService
import com.fenrotra.equiemandroid.module.mapping.service.BookingService
import com.fenrotra.equiemandroid.module.mapping.service.BuildingInfoService
import com.fenrotra.equiemandroid.module.mapping.service.CommentService
import com.fenrotra.equiemandroid.module.mapping.service.CuratedFeedService
import com.fenrotra.equiemandroid.module.mapping.service.DiscountPromotionService
import com.fenrotra.equiemandroid.module.mapping.service.EventsService
import com.fenrotra.equiemandroid.module.mapping.service.FeaturedFeedService
import com.fenrotra.equiemandroid.module.mapping.service.FeedbackService
import com.fenrotra.equiemandroid.module.mapping.service.ForMeService
import com.fenrotra.equiemandroid.module.mapping.service.ForgotPasswordService
import com.fenrotra.equiemandroid.module.mapping.service.NewsService
import com.fenrotra.equiemandroid.module.mapping.service.OneTimeVerificationService
import com.fenrotra.equiemandroid.module.mapping.service.OrderService
import com.fenrotra.equiemandroid.module.mapping.service.QuicklinkService
import com.fenrotra.equiemandroid.module.mapping.service.SearchDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.SearchService
import com.fenrotra.equiemandroid.module.mapping.service.ShopService
import com.fenrotra.equiemandroid.module.mapping.service.SubscriptionService
import com.fenrotra.equiemandroid.module.mapping.service.TrendingService
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.mapping.service.UserProfileService
import com.fenrotra.equiemandroid.module.network.api.client.AccessPassClientService
import com.fenrotra.equiemandroid.module.network.api.client.AnonymousSyndicateClientService
import com.fenrotra.equiemandroid.module.network.api.client.AuthenticatedSyndicateClientService
import com.fenrotra.equiemandroid.module.network.api.client.OneTimeVerificationClientService
import com.fenrotra.equiemandroid.module.network.api.client.SubscriptionClientService
import com.fenrotra.equiemandroid.module.network.service.NetworkClientService
import com.fenrotra.equiemandroid.module.storage.destination.UserDestinationManager
import com.fenrotra.equiemandroid.module.storage.profile.UserProfileManager
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Builds a fresh Module on every call, so it should be loaded once, next to the module that
 * declares the client services and managers resolved below.
 */
fun mappingModule(): Module = module {

    // The type argument is the key Koin stores the definition under, so callers must request
    // AccessParkingService; requesting AccessParkingServiceProvider itself finds no definition.
    single<AccessParkingService> { AccessParkingServiceProvider() }
    // The cast gives the generic get() its target type, so Koin looks up AccessPassClientService;
    // if no loaded module declares that type, resolving AccessPassService throws on first use
    // rather than at startup.
    single<AccessPassService> { AccessPassServiceProvider(get() as AccessPassClientService) }
    // Both constructor arguments are resolved only when AuthService is first requested, in
    // parameter order: the anonymous syndicate client first, then the network client service.
    single<AuthService> {
        AuthServiceProvider(
            get() as AnonymousSyndicateClientService,
            get() as NetworkClientService
        )
    }
    // Providers built without arguments cost nothing until first requested, and each instance is
    // then reused for the lifetime of the container.
    single<BookingService> { BookingServiceProvider() }
    single<BuildingInfoService> { BuildingInfoServiceProvider() }
    single<CommentService> { CommentServiceProvider() }
    single<CuratedFeedService> { CuratedFeedServiceProvider() }
    single<DiscountPromotionService> { DiscountPromotionServiceProvider() }
    single<EventsService> { EventsServiceProvider() }
    single<FeaturedFeedService> { FeaturedFeedServiceProvider() }
    single<FeedbackService> { FeedbackServiceProvider() }
    // Resolves the same AnonymousSyndicateClientService type as AuthService and
    // SearchDestinationService, so all three receive one instance when that type is itself
    // declared as a single.
    single<ForgotPasswordService> { ForgotPasswordServiceProvider(get() as AnonymousSyndicateClientService) }
    single<NewsService> { NewsServiceProvider() }
    // Fails on first use, in the same way as AccessPassService, if no
    // OneTimeVerificationClientService is registered.
    single<OneTimeVerificationService> { OneTimeVerificationServiceProvider(get() as OneTimeVerificationClientService) }
    single<OrderService> { OrderServiceProvider() }
    single<QuicklinkService> { QuicklinkServiceProvider() }
    single<SearchDestinationService> { SearchDestinationServiceProvider(get() as AnonymousSyndicateClientService) }
    single<SearchService> { SearchServiceProvider() }
    single<ShopService> { ShopServiceProvider() }
    // This provider and UserProfileService are both handed the authenticated client and
    // UserDestinationManager; if those are singles, the two providers get the same manager
    // instance.
    single<UserDestinationService> {
        UserDestinationServiceProvider(
            get() as AuthenticatedSyndicateClientService,
            get() as UserDestinationManager
        )
    }
    // Four dependencies are resolved in the constructor's parameter order, and a missing
    // definition for any one of them makes resolving UserProfileService fail as a whole.
    single<UserProfileService> {
        UserProfileServiceProvider(
            get() as AuthenticatedSyndicateClientService,
            get() as UserDestinationManager,
            get() as SettingsManager,
            get() as UserProfileManager
        )
    }
    // Takes the subscription client as its only dependency, resolved lazily like the rest.
    single<SubscriptionService> { SubscriptionServiceProvider(get() as SubscriptionClientService) }
    single<ForMeService> { ForMeServiceProvider() }
    // These last entries come after the others only by position; lazy creation makes their place
    // in this block irrelevant to when or whether they can be resolved.
    single<TrendingService> { TrendingServiceProvider() }
}
