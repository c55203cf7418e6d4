/*
 * Builds a Koin module that binds each API client service interface to a factory, so every
 * injection of a service yields a new client object. Nine services are built inline by wrapping a
 * NetworkClient resolved under the "GatewayClient" qualifier with a single null parameter. The
 * rest delegate to definition objects, which decide how their client is built. Nothing is
 * registered until the returned Module is loaded into a Koin application. The "GatewayClient"
 * NetworkClient definition must also be loaded, or resolving any inline service throws when it is
 * injected.
 */
package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.AccessParkingClient
import com.fenrotra.equiemandroid.module.network.api.client.AccessParkingClientService
import com.fenrotra.equiemandroid.module.network.api.client.AccessPassClientService
import com.fenrotra.equiemandroid.module.network.api.client.AnonymousSyndicateClientService
import com.fenrotra.equiemandroid.module.network.api.client.AuthenticatedSyndicateClientService
import com.fenrotra.equiemandroid.module.network.api.client.AvatarUploadClientService
import com.fenrotra.equiemandroid.module.network.api.client.BookingClientService
import com.fenrotra.equiemandroid.module.network.api.client.BuildingInfoClientService
import com.fenrotra.equiemandroid.module.network.api.client.CheckoutClientService
import com.fenrotra.equiemandroid.module.network.api.client.CommentClientService
import com.fenrotra.equiemandroid.module.network.api.client.CuratedFeedClient
import com.fenrotra.equiemandroid.module.network.api.client.CuratedFeedClientService
import com.fenrotra.equiemandroid.module.network.api.client.DiscountPromotionClient
import com.fenrotra.equiemandroid.module.network.api.client.DiscountPromotionClientService
import com.fenrotra.equiemandroid.module.network.api.client.EventClient
import com.fenrotra.equiemandroid.module.network.api.client.EventClientService
import com.fenrotra.equiemandroid.module.network.api.client.FeaturedFeedClient
import com.fenrotra.equiemandroid.module.network.api.client.FeaturedFeedClientService
import com.fenrotra.equiemandroid.module.network.api.client.FeedbackClient
import com.fenrotra.equiemandroid.module.network.api.client.FeedbackClientService
import com.fenrotra.equiemandroid.module.network.api.client.ForMeClientService
import com.fenrotra.equiemandroid.module.network.api.client.NewsClient
import com.fenrotra.equiemandroid.module.network.api.client.NewsClientService
import com.fenrotra.equiemandroid.module.network.api.client.OneTimeVerificationClient
import com.fenrotra.equiemandroid.module.network.api.client.OneTimeVerificationClientService
import com.fenrotra.equiemandroid.module.network.api.client.ProfileClient
import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import com.fenrotra.equiemandroid.module.network.api.client.SearchClientService
import com.fenrotra.equiemandroid.module.network.api.client.ShopClientService
import com.fenrotra.equiemandroid.module.network.api.client.SubscriptionClientService
import com.fenrotra.equiemandroid.module.network.api.client.TermsConditionClientService
import com.fenrotra.equiemandroid.module.network.api.client.TrackingClientService
import com.fenrotra.equiemandroid.module.network.api.client.TrendingClientService
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each call runs the module builder again and returns a new Module holding fresh copies of these
 * definitions.
 */
fun apiModule(): Module = module {

    // The trailing lambda supplies the parameters for the GatewayClient definition:
    // parametersOf(null) passes exactly one parameter whose value is null, so that definition must
    // accept a nullable first argument. The client is bound only under AccessParkingClientService,
    // so asking Koin for the concrete AccessParkingClient type does not match this entry.
    factory<AccessParkingClientService> { AccessParkingClient(get<NetworkClient>(named("GatewayClient")) { parametersOf(null) }) }

    factory<CuratedFeedClientService> { CuratedFeedClient(get<NetworkClient>(named("GatewayClient")) { parametersOf(null) }) }

    factory<DiscountPromotionClientService> { DiscountPromotionClient(get<NetworkClient>(named("GatewayClient")) { parametersOf(null) }) }

    // Same pattern: every lookup of EventClientService builds a new EventClient around whatever
    // NetworkClient the GatewayClient definition returns for a null parameter.
    factory<EventClientService> { EventClient(get<NetworkClient>(named("GatewayClient")) { parametersOf(null) }) }

    factory<FeaturedFeedClientService> { FeaturedFeedClient(get<NetworkClient>(named("GatewayClient")) { parametersOf(null) }) }

    factory<FeedbackClientService> { FeedbackClient(get<NetworkClient>(named("GatewayClient")) { parametersOf(null) }) }

    factory<NewsClientService> { NewsClient(get<NetworkClient>(named("GatewayClient")) { parametersOf(null) }) }

    factory<OneTimeVerificationClientService> { OneTimeVerificationClient(get<NetworkClient>(named("GatewayClient")) { parametersOf(null) }) }

    // Each of these nine entries makes a separate get call for the NetworkClient, so whether the
    // clients share one NetworkClient depends on how the GatewayClient definition is declared.
    factory<ProfileClientService> { ProfileClient(get<NetworkClient>(named("GatewayClient")) { parametersOf(null) }) }

    // The other services are built by their definition objects in this package.
    factory<AccessPassClientService>(definition = AccessPassClientFactory)
    // Passing a definition object in place of a lambda means any parametersOf values supplied at
    // the injection site reach that object unchanged.
    factory<AnonymousSyndicateClientService>(definition = AnonymousSyndicateClientFactory)
    factory<AuthenticatedSyndicateClientService>(definition = AuthenticatedSyndicateClientFactory)
    factory<AvatarUploadClientService>(definition = AvatarUploadClientFactory)
    factory<BookingClientService>(definition = BookingClientFactory)
    factory<BuildingInfoClientService>(definition = BuildingInfoClientFactory)
    factory<CheckoutClientService>(definition = CheckoutClientFactory)
    factory<CommentClientService>(definition = CommentClientFactory)
    factory<ForMeClientService>(definition = ForMeClientFactory)
    factory<SearchClientService>(definition = SearchClientFactory)
    factory<ShopClientService>(definition = ShopClientFactory)
    factory<SubscriptionClientService>(definition = SubscriptionClientFactory)
    factory<TermsConditionClientService>(definition = TermsConditionClientFactory)
    factory<TrackingClientService>(definition = TrackingClientFactory)
    // Because every binding here uses factory, Koin caches none of these services. Two injections
    // of TrendingClientService in one class therefore receive two distinct objects.
    factory<TrendingClientService>(definition = TrendingClientFactory)
}
