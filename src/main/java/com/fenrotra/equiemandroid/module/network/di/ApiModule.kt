package com.fenrotra.equiemandroid.module.network.di

import com.fenrotra.equiemandroid.module.network.api.client.AccessParkingClientService
import com.fenrotra.equiemandroid.module.network.api.client.AccessPassClientService
import com.fenrotra.equiemandroid.module.network.api.client.AnonymousSyndicateClientService
import com.fenrotra.equiemandroid.module.network.api.client.AuthenticatedSyndicateClientService
import com.fenrotra.equiemandroid.module.network.api.client.AvatarUploadClientService
import com.fenrotra.equiemandroid.module.network.api.client.BookingClientService
import com.fenrotra.equiemandroid.module.network.api.client.BuildingInfoClientService
import com.fenrotra.equiemandroid.module.network.api.client.CheckoutClientService
import com.fenrotra.equiemandroid.module.network.api.client.CommentClientService
import com.fenrotra.equiemandroid.module.network.api.client.CuratedFeedClientService
import com.fenrotra.equiemandroid.module.network.api.client.DiscountPromotionClientService
import com.fenrotra.equiemandroid.module.network.api.client.EventClientService
import com.fenrotra.equiemandroid.module.network.api.client.FeaturedFeedClientService
import com.fenrotra.equiemandroid.module.network.api.client.FeedbackClientService
import com.fenrotra.equiemandroid.module.network.api.client.ForMeClientService
import com.fenrotra.equiemandroid.module.network.api.client.NewsClientService
import com.fenrotra.equiemandroid.module.network.api.client.OneTimeVerificationClientService
import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService
import com.fenrotra.equiemandroid.module.network.api.client.SearchClientService
import com.fenrotra.equiemandroid.module.network.api.client.ShopClientService
import com.fenrotra.equiemandroid.module.network.api.client.SubscriptionClientService
import com.fenrotra.equiemandroid.module.network.api.client.TermsConditionClientService
import com.fenrotra.equiemandroid.module.network.api.client.TrackingClientService
import com.fenrotra.equiemandroid.module.network.api.client.TrendingClientService

import org.koin.dsl.module

/**
 * Every definition is a factory, so each lookup builds a new client from the parameters passed at
 * that call; nothing is cached between calls. Each lambda destructures its parameters by position,
 * so callers must pass them to parametersOf in exactly the order shown. A missing argument or one
 * of the wrong type fails when the client is resolved, not when it is built.
 */
val apiModule = module {
    // buildingIdHeader is nullable here, unlike for most clients below, so callers may pass null.
    factory<AccessParkingClientService> { (baseUrl: String, buildingIdHeader: String?) ->
        createAccessParkingClientService(baseUrl, buildingIdHeader)
    }

    factory<AccessPassClientService> { (baseUrl: String) ->
        createAccessPassClientService(baseUrl)
    }

    factory<AnonymousSyndicateClientService> { (baseUrl: String) ->
        createAnonymousSyndicateClientService(baseUrl)
    }

    factory<AuthenticatedSyndicateClientService> { (baseUrl: String) ->
        createAuthenticatedSyndicateClientService(baseUrl)
    }

    factory<AvatarUploadClientService> { (baseUrl: String) ->
        createAvatarUploadClientService(baseUrl)
    }

    factory<BookingClientService> { (baseUrl: String, accessPassPrefix: String?) ->
        createBookingClientService(baseUrl, accessPassPrefix)
    }

    // buildingIdHeader is non-null here, so passing null fails when the client is resolved.
    factory<BuildingInfoClientService> { (baseUrl: String, buildingIdHeader: String) ->
        createBuildingInfoClientService(baseUrl, buildingIdHeader)
    }

    factory<CheckoutClientService> { (baseUrl: String, accessPassPrefix: String?) ->
        createCheckoutClientService(baseUrl, accessPassPrefix)
    }

    factory<CommentClientService> { (baseUrl: String, buildingIdHeader: String) ->
        createCommentClientService(baseUrl, buildingIdHeader)
    }

    factory<CuratedFeedClientService> { (baseUrl: String, buildingIdHeader: String) ->
        createCuratedFeedClientService(baseUrl, buildingIdHeader)
    }

    // These are four positional parameters. The two nullable strings sit next to each other, so
    // swapping them still type-checks but sends the wrong values.
    factory<DiscountPromotionClientService> { (baseUrl: String, buildingIdHeader: String?, accessPassPrefix: String?, isAuthenticated: Boolean) ->
        createDiscountPromotionClientService(
            baseUrl,
            buildingIdHeader,
            accessPassPrefix,
            isAuthenticated
        )
    }

    factory<EventClientService> { (baseUrl: String, buildingIdHeader: String) ->
        createEventClientService(baseUrl, buildingIdHeader)
    }

    factory<FeaturedFeedClientService> { (baseUrl: String, buildingIdHeader: String) ->
        createFeaturedFeedClientService(baseUrl, buildingIdHeader)
    }

    factory<FeedbackClientService> { (baseUrl: String, accessPassPrefix: String?) ->
        createFeedbackClientService(baseUrl, accessPassPrefix)
    }

    factory<NewsClientService> { (baseUrl: String, buildingIdHeader: String) ->
        createNewsClientService(baseUrl, buildingIdHeader)
    }

    factory<OneTimeVerificationClientService> { (baseUrl: String) ->
        createOneTimeVerificationClientService(baseUrl)
    }

    factory<ProfileClientService> { (baseUrl: String) ->
        createProfileClientService(baseUrl)
    }

    // These are five positional parameters. accessPassHeader and idToken are both nullable
    // strings, so swapping them still resolves.
    factory<ShopClientService> { (baseUrl: String, buildingIdHeader: String, accessPassHeader: String?, idToken: String?, isAuthenticated: Boolean) ->
        createShopClientService(
            baseUrl,
            buildingIdHeader,
            accessPassHeader,
            idToken,
            isAuthenticated
        )
    }

    // domain, session and buildingIdHeader are all non-null strings, so only their position tells
    // them apart.
    factory<SearchClientService> { (baseUrl: String, domain: String, session: String, buildingIdHeader: String) ->
        createSearchClientService(baseUrl, domain, session, buildingIdHeader)
    }

    factory<TermsConditionClientService> { (baseUrl: String, buildingIdHeader: String) ->
        createTermsConditionClientService(baseUrl, buildingIdHeader)
    }

    factory<TrackingClientService> { (baseUrl: String, trackingHeader: String) ->
        createTrackingClientService(baseUrl, trackingHeader)
    }

    factory<SubscriptionClientService> { (baseUrl: String) ->
        createSubscriptionClientService(baseUrl)
    }

    // The argument order here is baseUrl, buildingIdHeader, apiKey, idToken, requiresAuth. Of
    // these, only apiKey and idToken accept null.
    factory<ForMeClientService> { (baseUrl: String, buildingIdHeader: String, apiKey: String?, idToken: String?, requiresAuth: Boolean) ->
        createForMeClientService(
            baseUrl,
            buildingIdHeader,
            apiKey,
            idToken,
            requiresAuth
        )
    }

    factory<TrendingClientService> { (baseUrl: String, buildingUid: String) ->
        createTrendingClientService(baseUrl, buildingUid)
    }
}
