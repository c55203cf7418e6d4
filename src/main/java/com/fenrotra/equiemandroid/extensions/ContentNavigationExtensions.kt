package com.fenrotra.equiemandroid.extensions

import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.fenrotra.equiemandroid.HomeFragmentDirections
import com.fenrotra.equiemandroid.adapter.SearchResultListAdapter
import com.fenrotra.equiemandroid.binding.WebViewLinkInterceptor
import com.fenrotra.equiemandroid.databinding.SearchOverlayBinding
import com.fenrotra.equiemandroid.module.mapping.model.SearchResult
import com.fenrotra.equiemandroid.module.persistence.model.Post
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.persistence.model.product.Product
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone
import com.fenrotra.equiemandroid.module.presentation.databinding.SearchBarBinding
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.viewmodel.SearchViewModel

/*
 * The tabs (home, news and events, building info) share their open-a-post and search actions: the
 * action ids are the same in each tab's destination, so the home tab's directions serve them all.
 */

/**
 * Opens a feed item's detail: news, events and building information in their screens, a product
 * in its vendor's product (or deal) screen. The home widget's metric name and the item's place in
 * it go along for tracking.
 */
fun Fragment.openPost(post: Post, homeFeedMetricName: String? = null, homeFeedPosition: Int = -1) {
    when (post) {
        is NewsArticle -> safeNavigateTo(HomeFragmentDirections.openNewsArticleDetailAction(post.id, null, homeFeedMetricName, homeFeedPosition))
        is Event -> safeNavigateTo(HomeFragmentDirections.openEventDetailAction(post.id, null, homeFeedMetricName, homeFeedPosition))
        is BuildingInfoArticle -> safeNavigateTo(HomeFragmentDirections.openBuildingInfoDetailAction(post.id, homeFeedMetricName, homeFeedPosition))
        is Product -> safeNavigateTo(
            if (post.dealType != null) HomeFragmentDirections.openVendorDealDetailAction(post.vendorId, post.id)
            else HomeFragmentDirections.openVendorProductDetailAction(post.vendorId, post.id)
        )
    }
}

/**
 * Opens a search result where it lives: a vendor with its own site opens that site in the web view.
 */
fun Fragment.openSearchResult(result: SearchResult, viewModel: SearchViewModel) {
    safeNavigateTo(
        when (result.type) {
            SearchResult.Type.NEWS -> HomeFragmentDirections.openNewsArticleDetailAction(result.id)
            SearchResult.Type.EVENT -> HomeFragmentDirections.openEventDetailAction(result.id)
            SearchResult.Type.BUILDING_INFO -> HomeFragmentDirections.openBuildingInfoDetailAction(result.id)
            SearchResult.Type.PRODUCT -> HomeFragmentDirections.openVendorProductDetailAction(result.vendorId, result.id)
            SearchResult.Type.DEAL -> HomeFragmentDirections.openVendorDealDetailAction(result.vendorId, result.id)
            SearchResult.Type.BOOKING, SearchResult.Type.SUBSCRIPTION -> HomeFragmentDirections.openVendorDetailAction(result.vendorId, result.id)
            SearchResult.Type.VENDOR, SearchResult.Type.DEAL_VENDOR -> result.thirdPartyUrl?.takeIf { result.hasThirdPartyUrl }?.let {
                HomeFragmentDirections.openWebViewAction(it, viewModel.getThemeColor(), viewModel.accessToken, viewModel.getIdToken())
            } ?: HomeFragmentDirections.openVendorDetailAction(result.id)
        }
    )
}

/**
 * Wires a tab's search bar to its search overlay: the search button opens the field and the
 * overlay, typing searches (after a pause), a result opens its screen, and back closes the search.
 * Call from initViews.
 */
fun Fragment.setUpSearch(searchBar: SearchBarBinding, overlay: SearchOverlayBinding, viewModel: SearchViewModel) {
    val adapter = SearchResultListAdapter(viewModel.getCurrencyCode()) { openSearchResult(it, viewModel) }
    overlay.searchResult.adapter = adapter
    val closeSearch = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = show(false)

        fun show(open: Boolean) {
            isEnabled = open
            overlay.root.setVisibleOrGone(open)
            searchBar.searchTextView.setVisibleOrGone(open)
            searchBar.searchBarGroup.setVisibleOrGone(!open)
            if (open) searchBar.searchTextView.searchField.requestFocus() else searchBar.searchTextView.searchField.text = null
        }
    }
    closeSearch.show(false)
    searchBar.searchTextView.setThemeColor(viewModel.getThemeColor())
    searchBar.searchButton.setOnClickListener { closeSearch.show(true) }
    searchBar.searchTextView.searchField.doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, closeSearch)
    viewModel.searchResults.observe(viewLifecycleOwner) { resource ->
        overlay.progressBar.setVisibleOrGone(resource.status == Status.LOADING)
        overlay.emptyResultView.setVisibleOrGone(resource.status != Status.LOADING && resource.data.isNullOrEmpty())
        adapter.submitList(resource.data)
    }
}

/**
 * Where a link in a post's body goes: app links to their screen, mail and PDF links to the apps
 * that take them, other links to the in-app web view; anchors scroll the post.
 */
fun Fragment.postLinkInterceptor(scrollView: NestedScrollView, themeColor: Int, accessToken: String, idToken: String?) =
    object : WebViewLinkInterceptor {
        override fun interceptLinkClick(uri: Uri): Boolean {
            uri.intercept { (link, type) ->
                if (!isAdded) return@intercept
                when (type) {
                    UriType.DEEP_LINK -> safeNavigateToDeepLink(link)
                    UriType.MAILTO_LINK, UriType.PDF_LINK, UriType.UBER_LINK -> startActivity(Intent(Intent.ACTION_VIEW, link))
                    else -> safeNavigateTo(HomeFragmentDirections.openWebViewAction(link.toString(), themeColor, accessToken, idToken))
                }
            }
            return true
        }

        override fun scrollToAnchorAt(offset: Float) {
            scrollView.smoothScrollTo(0, offset.toInt())
        }
    }
