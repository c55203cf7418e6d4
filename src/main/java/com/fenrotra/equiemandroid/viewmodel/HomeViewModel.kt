/*
 * Builds the home tab's data from ProfileRepository reads and one LiveData feed per content
 * source. Every feed is a switchMap over the single refreshState, so each value set on it makes
 * every observed feed ask its repository again with that state's shouldRefresh flag. That value is
 * either the initial automatic state or the one manualRefresh sets. Feeds that mix item kinds are
 * flattened to one Post per item through mapData. RSVP, reorder and feedback dismissal each run
 * through their own MutableLiveData trigger, and their results come back wrapped in LiveEvent so a
 * view handles each once.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.common.RefreshState
import com.fenrotra.equiemandroid.model.DiscountPromotion
import com.fenrotra.equiemandroid.module.mapping.service.QuicklinkService
import com.fenrotra.equiemandroid.module.network.ApiErrorResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem
import com.fenrotra.equiemandroid.module.persistence.model.Post
import com.fenrotra.equiemandroid.module.persistence.model.Quicklink
import com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.storage.settings.model.HomeWidget
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModule
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.module.utils.wrappers.ContentId
import com.fenrotra.equiemandroid.repository.AddToCartInput
import com.fenrotra.equiemandroid.repository.CuratedFeedRepository
import com.fenrotra.equiemandroid.repository.DiscountPromotionsRepository
import com.fenrotra.equiemandroid.repository.EventsRepository
import com.fenrotra.equiemandroid.repository.FeaturedFeedRepository
import com.fenrotra.equiemandroid.repository.FeedbackRepository
import com.fenrotra.equiemandroid.repository.ForMeRepository
import com.fenrotra.equiemandroid.repository.NewsRepository
import com.fenrotra.equiemandroid.repository.PopularProductsRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ReOrderableProductsRepository
import com.fenrotra.equiemandroid.repository.ShopRepository
import com.fenrotra.equiemandroid.repository.TrendingFeedRepository

/**
 * The home tab: the site's header (hero image, name, theme colour, profile picture) and one feed
 * per home widget of the current site, all reloaded together on each refresh.
 */
class HomeViewModel(
    private val profileRepository: ProfileRepository,
    private val curatedFeedRepository: CuratedFeedRepository,
    private val forMeRepository: ForMeRepository,
    private val featuredFeedRepository: FeaturedFeedRepository,
    private val discountPromotionsRepository: DiscountPromotionsRepository,
    private val feedbackRepository: FeedbackRepository,
    private val newsRepository: NewsRepository,
    private val eventsRepository: EventsRepository,
    private val quicklinkService: QuicklinkService,
    private val trendingFeedRepository: TrendingFeedRepository,
    private val popularProductsRepository: PopularProductsRepository,
    private val reOrderableProductsRepository: ReOrderableProductsRepository,
    private val shopRepository: ShopRepository
) : ViewModel() {

    /**
     * The trigger shared by all refreshable feeds; it starts with an automatic state so each feed
     * loads as soon as it is observed, and any new value, even one equal to the last, re-runs
     * every switchMap below.
     */
    private val refreshState = MutableLiveData(RefreshState(isAuto = true))
    /**
     * One LiveData per curated feed id, so calling curatedFeed again with the same id returns the
     * same source instead of building a second fetch chain.
     */
    private val curatedFeeds = mutableMapOf<String, LiveData<Resource<List<Post>>>>()

    val homeWidgets: List<HomeWidget>
        get() = profileRepository.homeWidgets

    val serviceModules: List<ServiceModule>
        get() = profileRepository.serviceModules

    val currentDestinationName: String?
        get() = profileRepository.currentDestination?.name

    val heroImage: String?
        get() = profileRepository.currentDestination?.branding?.appHeroImage

    val showSiteNameOverHeroImage: Boolean
        get() = profileRepository.currentDestination?.branding?.textOverAppHeroImage ?: false

    val profileImage: String?
        get() = profileRepository.profile?.pictureURL

    val themeColor: Int
        get() = profileRepository.themeColor

    val accessToken: String
        get() = profileRepository.accessToken

    val idToken: String
        get() = profileRepository.idToken

    /**
     * Reads the last state set: false for the initial automatic one, true once manualRefresh has
     * run, so a view can tell a pull-to-refresh from the first load.
     */
    val isUserRefresh: Boolean
        get() = refreshState.value?.isManual ?: false

    /**
     * Each item keeps the first non-null of event, newsArticle, product and buildingInfoArticle,
     * in that order, and an item with none of them is dropped; an item holding only a product
     * yields that product, and one holding an event and an article yields the event.
     */
    val forMeFeed: LiveData<Resource<List<Post>>> = refreshState.switchMap { state ->
        forMeRepository.fetchForMeFeed(state.shouldRefresh).map { resource ->
            resource.mapData { items -> items.mapNotNull { it.event ?: it.newsArticle ?: it.product ?: it.buildingInfoArticle } }
        }
    }

    /**
     * Unlike forMeFeed, only events and news articles are kept, so an item carrying only a product
     * or a building info article is dropped.
     */
    val featuredFeed: LiveData<Resource<List<Post>>> = refreshState.switchMap { state ->
        featuredFeedRepository.featuredFeed(state.shouldRefresh).map { resource ->
            resource.mapData { items -> items.mapNotNull { it.event ?: it.newsArticle } }
        }
    }

    /**
     * siteId is read each time the refresh state changes, so after a site switch the news follows
     * the new site only from the next refresh; with no current site the id is the empty string. At
     * most MAX_ITEMS (10) articles are asked for.
     */
    val latestNews: LiveData<Resource<List<NewsArticle>>> = refreshState.switchMap { state ->
        newsRepository.loadLatestNewsFeed(siteId, MAX_ITEMS, state.shouldRefresh)
    }

    val upcomingEvents: LiveData<Resource<List<Event>?>> = refreshState.switchMap { state ->
        eventsRepository.loadEventsFeed(siteId, forceRefresh = state.shouldRefresh)
    }

    val discountPromotions: LiveData<Resource<List<DiscountPromotion>>> = refreshState.switchMap { state ->
        discountPromotionsRepository.discountPromotions(state.shouldRefresh).map { resource ->
            resource.mapData { items ->
                items.map { DiscountPromotion(it.id, it.discountCode, it.subtitle, it.title, it.termsConditions, it.sortBy) }
            }
        }
    }

    val feedbackFeed: LiveData<Resource<List<FeedbackItem>>> = refreshState.switchMap { state ->
        feedbackRepository.feedbackFeed(state.shouldRefresh)
    }

    val trendingFeed: LiveData<Resource<List<Post>>> = refreshState.switchMap { state ->
        trendingFeedRepository.trendingFeed(MAX_ITEMS, state.shouldRefresh).map { resource ->
            resource.mapData { items -> items.mapNotNull { it.event ?: it.newsArticle } }
        }
    }

    val popularProducts: LiveData<Resource<List<VendorPopularProductFeed>>> = refreshState.switchMap { state ->
        popularProductsRepository.popularProducts(IMAGE_SIZE, state.shouldRefresh)
    }

    val reOrderableProducts: LiveData<Resource<List<ReOrderableVendorProduct>>> = refreshState.switchMap { state ->
        reOrderableProductsRepository.reOrderableProducts(MAX_ITEMS, IMAGE_SIZE, state.shouldRefresh)
    }

    private val onReorder = MutableLiveData<ReOrderableVendorProduct>()

    /**
     * True once the product ordered again is in the cart, in place of what the cart held.
     */
    val reorder: LiveData<LiveEvent<Boolean>> = onReorder.switchMap { product ->
        shopRepository.addToCart(listOf(AddToCartInput(
            productId = product.productId,
            vendorId = product.vendorId,
            name = product.productName,
            mods = product.mods,
            price = product.subTotal,
            quantity = product.quantity,
            billingCycle = VendorProductBillingCycle.NONE
        )), true).map { LiveEvent(it) }
    }

    /**
     * The refresh state only triggers the call: quickLinks() takes no refresh flag, so each
     * refresh, automatic or manual, asks the service again.
     */
    val quickLinks: LiveData<Resource<List<Quicklink>>> = refreshState.switchMap {
        // A success gives its body and an error gives its exception with no data; any other
        // response type becomes a success with an empty list, so the widget shows nothing rather
        // than an error.
        quicklinkService.quickLinks().map { response ->
            when (response) {
                is ApiSuccessResponse -> Resource.success(response.body)
                is ApiErrorResponse -> Resource.error(response.exception, null)
                else -> Resource.success(emptyList())
            }
        }
    }

    /**
     * Sends the event's current hasRsvped to toggleRsvp, so the repository gets the state to flip
     * from.
     */
    private val onRsvp = MutableLiveData<Event>()
    val rsvp: LiveData<LiveEvent<Resource<Event?>>> = onRsvp.switchMap { event ->
        eventsRepository.toggleRsvp(ContentId(event.id), event.hasRsvped).map { LiveEvent(it) }
    }

    /**
     * Setting the same id twice still emits and calls dismiss again.
     */
    private val onDismissFeedback = MutableLiveData<String>()
    val dismissedFeedback: LiveData<LiveEvent<Resource<FeedbackItem?>>> = onDismissFeedback.switchMap { id ->
        feedbackRepository.dismiss(id).map { LiveEvent(it) }
    }

    private val siteId: String
        get() = profileRepository.currentDestination?.uuid ?: ""

    /**
     * Each new feedId gets its own switchMap over refreshState, so this feed reloads with the
     * others; its items are flattened like forMeFeed's.
     */
    fun curatedFeed(feedId: String): LiveData<Resource<List<Post>>> = curatedFeeds.getOrPut(feedId) {
        refreshState.switchMap { state ->
            curatedFeedRepository.curatedFeed(feedId, state.shouldRefresh).map { resource ->
                resource.mapData { items -> items.mapNotNull { it.event ?: it.newsArticle ?: it.product ?: it.buildingInfoArticle } }
            }
        }
    }

    /**
     * Assigning this manual state re-runs every switchMap on refreshState, curated feeds already
     * created included, and makes isUserRefresh true.
     */
    fun manualRefresh() {
        refreshState.value = RefreshState(isManual = true)
    }

    /**
     * peekContent reads the last result without consuming it, so the view's own handling of that
     * LiveEvent is unaffected.
     */
    fun toggleRsvp(event: Event) {
        // A past event can't be joined or left, and a toggle still running blocks another.
        if (event.hasPast || rsvp.value?.peekContent()?.status == Status.LOADING) return
        onRsvp.value = event
    }

    fun reorder(product: ReOrderableVendorProduct) {
        // A product that can't be ordered is ignored without any feedback; otherwise each call
        // adds the product to the cart again.
        if (product.canOrder) onReorder.value = product
    }

    fun dismissFeedback(item: FeedbackItem) {
        onDismissFeedback.value = item.id
    }

    /**
     * Keeps status and exception and transforms data only when present, so a loading or error
     * resource without data stays without data instead of passing null to transform.
     */
    private fun <T, R> Resource<T>.mapData(transform: (T) -> R): Resource<R> =
        Resource(status, data?.let(transform), exception)

    companion object {
        private const val MAX_ITEMS = 10
        /** No resize asked: the products' pictures come as stored. */
        private val IMAGE_SIZE = Pair(0, 0)
    }
}
