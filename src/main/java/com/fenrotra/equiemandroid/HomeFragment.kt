/*
 * Builds the home tab at runtime from the view model's home widget list, inflating one section per
 * widget into homeFeedContainer in list order. A single service module row is added last when the
 * site has any. Each list section observes its own feed, sets its shimmer and visibility, then
 * asks updateRefreshing whether the pull-to-refresh spinner can stop. Taps go through
 * safeNavigateTo or openPost with the widget's metric name and the item's index, found through
 * sectionAdapters. RSVP and feedback-dismissal errors, and reorder results, return as events
 * handled in initViewModels.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenrotra.equiemandroid.adapter.HomeDiscountPromotionListAdapter
import com.fenrotra.equiemandroid.adapter.HomeEventListAdapter
import com.fenrotra.equiemandroid.adapter.HomeFeedbackFeedListAdapter
import com.fenrotra.equiemandroid.adapter.HomeNewsListAdapter
import com.fenrotra.equiemandroid.adapter.HomePopularProductListAdapter
import com.fenrotra.equiemandroid.adapter.HomePostListAdapter
import com.fenrotra.equiemandroid.adapter.HomeReOrderableProductListAdapter
import com.fenrotra.equiemandroid.adapter.QuickLinkDialogAdapter
import com.fenrotra.equiemandroid.adapter.ServiceModuleListAdapter
import com.fenrotra.equiemandroid.databinding.FragmentHomeBinding
import com.fenrotra.equiemandroid.databinding.ListItemHomeBinding
import com.fenrotra.equiemandroid.databinding.QuickLinksSectionBinding
import com.fenrotra.equiemandroid.extensions.openPost
import com.fenrotra.equiemandroid.extensions.setUpSearch
import com.fenrotra.equiemandroid.model.DiscountPromotion
import com.fenrotra.equiemandroid.module.persistence.model.Quicklink
import com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.storage.settings.model.HomeWidget
import com.fenrotra.equiemandroid.module.storage.settings.model.HomeWidgetType
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModule
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.HomeViewModel
import com.fenrotra.equiemandroid.viewmodel.SearchViewModel
import org.koin.android.ext.android.get

/**
 * The home tab: the site's hero image and name over one section per home widget of the site
 * (curated, for-me, featured and trending feeds, news, events, discounts, popular products, products
 * to order again, quick links, feedback cards), then the site's service modules. Pulling down
 * reloads every section; the search bar opens the search overlay.
 */
class HomeFragment : BaseFragment(R.layout.fragment_home) {

    private var binding by autoCleared<FragmentHomeBinding>()

    private val viewModel: HomeViewModel by viewModels {
        viewModelFactory { initializer { HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } }
    }
    private val searchViewModel: SearchViewModel by viewModels {
        viewModelFactory { initializer { SearchViewModel(get(), get()) } }
    }

    /** Each widget's adapter, so a theme colour change reaches them all and a tap knows its place. */
    private val sectionAdapters = mutableMapOf<String, DataBoundListAdapter<*, *>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setUpSearch(binding.searchBar, binding.searchOverlay, searchViewModel)
        binding.searchBar.profileButton.setOnClickListener { safeNavigateTo(HomeFragmentDirections.openProfileAction()) }
        // The map and container are emptied before rebuilding, so this call leaves one section per
        // widget and no adapter from an earlier view.
        sectionAdapters.clear()
        binding.homeFeedContainer.removeAllViews()
        viewModel.homeWidgets.forEach(::addSection)
        // Added after every widget, so service modules always sit at the bottom.
        addServiceModules(viewModel.serviceModules)
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.searchViewModel = searchViewModel

        // Only errors are shown; a successful RSVP or dismissal needs no message here.
        observe(viewLifecycleOwner, viewModel.rsvp) { event ->
            event?.contentIfNotHandled?.takeIf { it.status == Status.ERROR }?.let { handleError(it.exception, viewModel.themeColor) }
        }
        observe(viewLifecycleOwner, viewModel.dismissedFeedback) { event ->
            event?.contentIfNotHandled?.takeIf { it.status == Status.ERROR }?.let { handleError(it.exception, viewModel.themeColor) }
        }
        // A true reorder event opens the checkout tab, as the history tab does.
        observe(viewLifecycleOwner, viewModel.reorder) { event ->
            if (event?.contentIfNotHandled == true) activity().toggleCheckoutTab(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart as well as when sections are made, so a theme colour that changed
        // while the tab was away reaches every section and the spinner.
        sectionAdapters.values.forEach { it.setThemeColor(viewModel.themeColor) }
        binding.swipeRefreshLayout.setColorSchemeColors(viewModel.themeColor)
    }

    override fun onProfileChanged() {
        // Rebinding every expression lets bound values read the view model again after the profile
        // changes.
        binding.invalidateAll()
    }

    private fun addSection(widget: HomeWidget) {
        when (widget.type) {
            // Each case pairs a feed with an adapter whose tap carries the widget's metric name
            // and the item's position; CURATED is the only feed picked by widget id.
            HomeWidgetType.CURATED -> addListSection(widget, viewModel.curatedFeed(widget.id), HomePostListAdapter(requireContext()) { post ->
                openPost(post, widget.metricName, positionOf(widget, post))
            })
            HomeWidgetType.FORME -> addListSection(widget, viewModel.forMeFeed, HomePostListAdapter(requireContext()) { post ->
                openPost(post, widget.metricName, positionOf(widget, post))
            })
            HomeWidgetType.FEATURED -> addListSection(widget, viewModel.featuredFeed, HomePostListAdapter(requireContext()) { post ->
                openPost(post, widget.metricName, positionOf(widget, post))
            })
            HomeWidgetType.NEWS -> addListSection(widget, viewModel.latestNews, HomeNewsListAdapter(requireContext()) { article ->
                openPost(article, widget.metricName, positionOf(widget, article))
            })
            // The first lambda opens the event; the second handles its RSVP button.
            HomeWidgetType.EVENTS -> addListSection(widget, viewModel.upcomingEvents, HomeEventListAdapter(requireContext(), { event ->
                openPost(event, widget.metricName, positionOf(widget, event))
            }) { event ->
                // An event with terms is joined from its screen, which asks for them first.
                if (!event.hasRsvped && event.showTermsAndConditions) openPost(event, widget.metricName, positionOf(widget, event))
                else viewModel.toggleRsvp(event)
            })
            // The code is copied by copyDiscountCode; the terms open read-only, with isAcceptable
            // false and the other arguments null.
            HomeWidgetType.DISCOUNT -> addListSection(widget, viewModel.discountPromotions, HomeDiscountPromotionListAdapter(::copyDiscountCode) { promotion ->
                safeNavigateTo(HomeFragmentDirections.openEventTermsAction(null, null, null, null, promotion.termsConditions, isAcceptable = false))
            })
            // Dismissing goes to the view model, whose errors return through dismissedFeedback.
            HomeWidgetType.FEEDBACK -> addListSection(widget, viewModel.feedbackFeed, HomeFeedbackFeedListAdapter(requireContext(), { item ->
                safeNavigateTo(HomeFragmentDirections.openFeedbackAction(item))
            }, viewModel::dismissFeedback))
            HomeWidgetType.TRENDING -> addListSection(widget, viewModel.trendingFeed, HomePostListAdapter(requireContext()) { post ->
                openPost(post, widget.metricName, positionOf(widget, post))
            })
            HomeWidgetType.POPULAR -> addListSection(widget, viewModel.popularProducts, HomePopularProductListAdapter { product ->
                safeNavigateTo(HomeFragmentDirections.openVendorDetailAction(product.vendorId, product.id, widget.metricName, positionOf(widget, product)))
            })
            // The second callback is reorder below, which sends bookable products to their page
            // instead.
            HomeWidgetType.REORDER -> addListSection(widget, viewModel.reOrderableProducts, HomeReOrderableProductListAdapter({ product ->
                safeNavigateTo(HomeFragmentDirections.openVendorDetailAction(product.vendorId, product.productId, widget.metricName, positionOf(widget, product)))
            }, ::reorder))
            // Quick links use their own layout; widget types without a case add nothing.
            HomeWidgetType.QUICKLINKS -> addQuickLinks(widget)
            else -> Unit
        }
    }

    /**
     * A titled, sideways list that shows its shimmer until the first items arrive and hides
     * itself while the feed is empty.
     */
    private fun <T : Any> addListSection(widget: HomeWidget, feed: LiveData<out Resource<List<T>?>>, adapter: DataBoundListAdapter<T, *>) {
        // attachToRoot is true, so the section is appended at once and sections appear in the
        // order addSection is called.
        val section = ListItemHomeBinding.inflate(layoutInflater, binding.homeFeedContainer, true)
        section.title = widget.name
        // Starts as loading so the shimmer is what shows before the feed's first value.
        section.isInitialLoad = true
        section.listView.adapter = adapter
        adapter.setThemeColor(viewModel.themeColor)
        // Kept by widget id so positionOf and onStart can find this adapter; two widgets with the
        // same id leave only the later adapter in the map.
        sectionAdapters[widget.id] = adapter
        // A null resource counts as an empty, settled feed, which hides the section.
        feed.observe(viewLifecycleOwner) { resource ->
            val items = resource?.data.orEmpty()
            val loading = resource?.status == Status.LOADING
            // Example: LOADING with cached items gives false, so the cached items show rather than
            // the shimmer; LOADING with none gives true.
            section.isInitialLoad = loading && items.isEmpty()
            section.shimmerLayout.setVisibleOrGone(section.isInitialLoad)
            // Visible during the first load or while there are items; an empty success or an error
            // hides the whole section.
            section.root.setVisibleOrGone(section.isInitialLoad || items.isNotEmpty())
            adapter.submitList(items)
            // Bound at once so the title and shimmer match this emission before the next frame.
            section.executePendingBindings()
            // Every emission rechecks the shared spinner, since it covers all sections.
            updateRefreshing()
        }
    }

    private fun addQuickLinks(widget: HomeWidget) {
        val section = QuickLinksSectionBinding.inflate(layoutInflater, binding.homeFeedContainer, true)
        section.title = widget.name
        val adapter = QuickLinkDialogAdapter(::openQuickLink)
        section.quickLinkList.adapter = adapter
        // The sheet takes the links held when tapped, so it lists all of them rather than the
        // first four.
        section.quickLinksViewAllButton.setOnClickListener {
            QuickLinkDialogBottomSheet(viewModel.quickLinks.value?.data.orEmpty(), viewModel.themeColor, ::openQuickLink)
                .show(childFragmentManager, QuickLinkDialogBottomSheet.TAG)
        }
        observe(viewLifecycleOwner, viewModel.quickLinks) { resource ->
            val links = resource?.data.orEmpty()
            // With no links the whole quick links section hides.
            section.root.setVisibleOrGone(links.isNotEmpty())
            // Example: six links show four here, and the view-all button appears because six is
            // more than four.
            adapter.submitList(links.take(QUICK_LINKS_SHOWN))
            section.quickLinksViewAllButton.setVisibleOrGone(links.size > QUICK_LINKS_SHOWN)
            section.executePendingBindings()
        }
    }

    private fun addServiceModules(modules: List<ServiceModule>) {
        // No row at all when the site has no service modules.
        if (modules.isEmpty()) return
        val section = ListItemHomeBinding.inflate(layoutInflater, binding.homeFeedContainer, true)
        // This list is given at once and never loads, so the shimmer and initial-load flag are
        // switched off.
        section.isInitialLoad = false
        section.shimmerLayout.setVisibleOrGone(false)
        // A module opens in the web view with the theme colour and the view model's access and ID
        // tokens.
        val adapter = ServiceModuleListAdapter { module ->
            safeNavigateTo(HomeFragmentDirections.openWebViewAction(module.url, viewModel.themeColor, viewModel.accessToken, viewModel.idToken))
        }
        section.listView.adapter = adapter
        adapter.submitList(modules)
        section.executePendingBindings()
    }

    /**
     * A product is ordered again as the history tab does: it takes the cart's place. A booking
     * asks for a session, so its product opens instead.
     */
    private fun reorder(product: ReOrderableVendorProduct) {
        // A bookable product opens its vendor page on that product; the view model's result for
        // the rest returns as the reorder event observed in initViewModels.
        if (product.isBookableProduct) safeNavigateTo(HomeFragmentDirections.openVendorDetailAction(product.vendorId, product.productId))
        else viewModel.reorder(product)
    }

    private fun openQuickLink(link: Quicklink) {
        safeNavigateTo(HomeFragmentDirections.openWebViewAction(link.url, viewModel.themeColor, viewModel.accessToken, viewModel.idToken))
    }

    private fun copyDiscountCode(promotion: DiscountPromotion) {
        // The plain-text clip holds only the code, labelled with the promotion title; a toast
        // confirms the copy.
        val clipboard = requireContext().getSystemService(android.content.ClipboardManager::class.java)
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(promotion.title, promotion.discountCode))
        android.widget.Toast.makeText(requireContext(), R.string.promotion_copied_to_clipboard_text, android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * Gives -1 when the widget has no kept adapter or the item isn't in its current list; indexOf
     * compares with equals, so the first equal item wins.
     */
    private fun positionOf(widget: HomeWidget, item: Any): Int = sectionAdapters[widget.id]?.currentList?.indexOf(item) ?: -1

    private fun updateRefreshing() {
        // Curated, discount and quick link feeds aren't checked, so their loading never keeps the
        // spinner going.
        val loading = listOf(viewModel.latestNews, viewModel.upcomingEvents, viewModel.forMeFeed, viewModel.featuredFeed, viewModel.feedbackFeed,
            viewModel.trendingFeed, viewModel.popularProducts, viewModel.reOrderableProducts)
            .any { it.value?.status == Status.LOADING }
        // The spinner is only stopped here, never started; a null value counts as not loading.
        if (!loading) binding.swipeRefreshLayout.isRefreshing = false
    }

    companion object {
        /**
         * Links beyond this count are reached only through the view-all sheet.
         */
        private const val QUICK_LINKS_SHOWN = 4
    }
}
