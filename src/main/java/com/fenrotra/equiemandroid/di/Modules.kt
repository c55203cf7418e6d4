/*
 * Declares the Koin module that maps each repository interface to one lazily created
 * implementation, plus a second module filled by StripeModuleDefinition. Each definition resolves
 * its constructor arguments from the same Koin graph with get(). A repository can therefore be
 * created only when the modules providing its arguments are also loaded. AppVersionTracker is
 * registered under its own class and receives the dependency qualified as "Storage".
 */
package com.fenrotra.equiemandroid.di

import com.fenrotra.equiemandroid.AppVersionTracker
import com.fenrotra.equiemandroid.repository.AccessParkingRepository
import com.fenrotra.equiemandroid.repository.AccessParkingRepositoryImpl
import com.fenrotra.equiemandroid.repository.AccessPassRepository
import com.fenrotra.equiemandroid.repository.AccessPassRepositoryImpl
import com.fenrotra.equiemandroid.repository.BuildingInfoRepository
import com.fenrotra.equiemandroid.repository.BuildingInfoRepositoryImpl
import com.fenrotra.equiemandroid.repository.CommentsRepository
import com.fenrotra.equiemandroid.repository.CommentsRepositoryImpl
import com.fenrotra.equiemandroid.repository.CuratedFeedRepository
import com.fenrotra.equiemandroid.repository.CuratedFeedRepositoryImpl
import com.fenrotra.equiemandroid.repository.DiscountPromotionsRepository
import com.fenrotra.equiemandroid.repository.EventsRepository
import com.fenrotra.equiemandroid.repository.EventsRepositoryImpl
import com.fenrotra.equiemandroid.repository.FeaturedFeedRepository
import com.fenrotra.equiemandroid.repository.FeaturedFeedRepositoryImpl
import com.fenrotra.equiemandroid.repository.FeedbackRepository
import com.fenrotra.equiemandroid.repository.FeedbackRepositoryImpl
import com.fenrotra.equiemandroid.repository.IntegrationRepository
import com.fenrotra.equiemandroid.repository.IntegrationRepositoryImpl
import com.fenrotra.equiemandroid.repository.ForMeRepository
import com.fenrotra.equiemandroid.repository.ForMeRepositoryImpl
import com.fenrotra.equiemandroid.repository.NewsEventsFeedRepository
import com.fenrotra.equiemandroid.repository.NewsEventsFeedRepositoryImpl
import com.fenrotra.equiemandroid.repository.NewsRepository
import com.fenrotra.equiemandroid.repository.NewsRepositoryImpl
import com.fenrotra.equiemandroid.repository.OneTimeVerificationRepository
import com.fenrotra.equiemandroid.repository.OneTimeVerificationRepositoryImpl
import com.fenrotra.equiemandroid.repository.OrderRepository
import com.fenrotra.equiemandroid.repository.OrderRepositoryImpl
import com.fenrotra.equiemandroid.repository.PaymentMethodRepository
import com.fenrotra.equiemandroid.repository.PaymentMethodRepositoryImpl
import com.fenrotra.equiemandroid.repository.PopularProductsRepository
import com.fenrotra.equiemandroid.repository.PopularProductsRepositoryImpl
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ProfileRepositoryImpl
import com.fenrotra.equiemandroid.repository.ReOrderableProductsRepository
import com.fenrotra.equiemandroid.repository.ReOrderableProductsRepositoryImpl
import com.fenrotra.equiemandroid.repository.SearchRepository
import com.fenrotra.equiemandroid.repository.SearchRepositoryImpl
import com.fenrotra.equiemandroid.repository.ShopRepository
import com.fenrotra.equiemandroid.repository.ShopRepositoryImpl
import com.fenrotra.equiemandroid.repository.SubscriptionRepository
import com.fenrotra.equiemandroid.repository.SubscriptionRepositoryImpl
import com.fenrotra.equiemandroid.repository.TrendingFeedRepository
import com.fenrotra.equiemandroid.repository.TrendingFeedRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * One shared instance per repository interface; screens and workers ask for the interface.
 */
fun repositoryModule(): Module = module {
    // A single: track() runs once per launch and later lookups read what it found.
    single { AppVersionTracker(get(named("Storage"))) }
    // The type argument binds the instance under the interface only, so a lookup by
    // ProfileRepositoryImpl fails. Eight get() calls are matched by position to the Impl's
    // parameter types. androidContext() throws unless startKoin was given an Android context.
    single<ProfileRepository> {
        ProfileRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), androidContext())
    }
    // Arguments are resolved on the first request for the repository, not when the module loads,
    // so a missing dependency shows up as a failure at that first lookup.
    single<PaymentMethodRepository> { PaymentMethodRepositoryImpl(get(), get(), get(), get()) }
    // Nine arguments, each inferred from ShopRepositoryImpl's parameter types. Two parameters of
    // the same type would receive the same instance unless a qualifier tells them apart.
    single<ShopRepository> { ShopRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single<OrderRepository> { OrderRepositoryImpl(get(), get(), get()) }
    single<SubscriptionRepository> { SubscriptionRepositoryImpl(get(), get()) }
    single<AccessPassRepository> { AccessPassRepositoryImpl(get()) }
    single<AccessParkingRepository> { AccessParkingRepositoryImpl(get(), get(), get()) }
    single<EventsRepository> { EventsRepositoryImpl(get(), get(), get(), get()) }
    single<NewsRepository> { NewsRepositoryImpl(get(), get(), get(), get(), get()) }
    single<CommentsRepository> { CommentsRepositoryImpl(get()) }
    single<BuildingInfoRepository> { BuildingInfoRepositoryImpl(get(), get()) }
    single<FeedbackRepository> { FeedbackRepositoryImpl(get(), get()) }
    // The factory is passed as the definition itself, so it must be a function from scope and
    // parameters to the repository. Its result is cached like every other single here.
    single<DiscountPromotionsRepository>(definition = DiscountPromotionsRepositoryFactory)
    single<CuratedFeedRepository> { CuratedFeedRepositoryImpl(get(), get()) }
    single<FeaturedFeedRepository> { FeaturedFeedRepositoryImpl(get(), get()) }
    single<ForMeRepository> { ForMeRepositoryImpl(get(), get()) }
    single<TrendingFeedRepository> { TrendingFeedRepositoryImpl(get(), get()) }
    single<PopularProductsRepository> { PopularProductsRepositoryImpl(get(), get()) }
    single<ReOrderableProductsRepository> { ReOrderableProductsRepositoryImpl(get(), get()) }
    single<NewsEventsFeedRepository> { NewsEventsFeedRepositoryImpl(get(), get()) }
    single<SearchRepository> { SearchRepositoryImpl(get()) }
    single<OneTimeVerificationRepository> { OneTimeVerificationRepositoryImpl(get()) }
    // Six get() calls are resolved by each parameter's type. Reordering
    // IntegrationRepositoryImpl's parameters needs no change here as long as their types stay
    // distinct.
    single<IntegrationRepository> { IntegrationRepositoryImpl(get(), get(), get(), get(), get(), get()) }
}

/**
 * Each call returns a new Module, and StripeModuleDefinition runs as its declaration block to add
 * the definitions.
 */
fun stripeModule(): Module = module(moduleDeclaration = StripeModuleDefinition)
