/*
 * Shows the building info feed with a search bar, a row of category tabs and a swipe-to-refresh
 * list. BuildingInfoViewModel, built with a SavedStateHandle, holds the chosen category and the
 * feed. Tab selections go to updateCategoryId, and the feed, its loading flag and its error event
 * drive the shimmer, the list, the refresh spinner and error handling. SearchViewModel backs the
 * search bar and overlay through setUpSearch.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrotra.equiemandroid.adapter.BuildingInfoArticleListAdapter
import com.fenrotra.equiemandroid.databinding.FragmentBuildingInfoBinding
import com.fenrotra.equiemandroid.extensions.setUpSearch
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.BuildingInfoViewModel
import com.fenrotra.equiemandroid.viewmodel.SearchViewModel
import com.google.android.material.tabs.TabLayout
import org.koin.android.ext.android.get

/**
 * The building info tab: the site's articles, all of them or one category's (tabs), each opening
 * its article.
 */
class BuildingInfoFragment : BaseFragment(R.layout.fragment_building_info) {

    private var binding by autoCleared<FragmentBuildingInfoBinding>()
    private var articleAdapter by autoCleared<BuildingInfoArticleListAdapter>()

    private val viewModel: BuildingInfoViewModel by viewModels {
        // The SavedStateHandle lets the view model keep state across process death as well as view
        // re-creation.
        viewModelFactory { initializer { BuildingInfoViewModel(get(), get(), createSavedStateHandle()) } }
    }
    private val searchViewModel: SearchViewModel by viewModels {
        viewModelFactory { initializer { SearchViewModel(get(), get()) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBuildingInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setUpSearch(binding.searchBar, binding.searchOverlay, searchViewModel)
        binding.searchBar.profileButton.setOnClickListener { safeNavigateTo(BuildingInfoFragmentDirections.openProfileAction()) }
        // A click opens the article by its id. The theme colour is set once, when the adapter is
        // made.
        articleAdapter = BuildingInfoArticleListAdapter { article ->
            safeNavigateTo(BuildingInfoFragmentDirections.openBuildingInfoDetailAction(article.id))
        }.apply { setThemeColor(viewModel.themeColor) }
        binding.articleList.layoutManager = LinearLayoutManager(requireContext())
        binding.articleList.adapter = articleAdapter

        // The tab row is hidden unless the view model reports categories, and it is rebuilt each
        // time initViews runs.
        binding.categoriesTabLayout.setVisibleOrGone(viewModel.hasCategories)
        binding.categoriesTabLayout.setSelectedTabIndicatorColor(viewModel.themeColor)
        // The All tab is added first, with no tag. A null tag is how the listener below recognises
        // it.
        binding.categoriesTabLayout.addTab(binding.categoriesTabLayout.newTab().setText(R.string.all_text))
        viewModel.categories.forEach { category ->
            binding.categoriesTabLayout.addTab(binding.categoriesTabLayout.newTab().setText(category.name).setTag(category.uuid),
                category.uuid == viewModel.categoryId)
        }
        // The listener is added after the tabs, so the selections made while building them never
        // reach updateCategoryId.
        binding.categoriesTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The All tab passes a null id with showAll true; a category tab passes its uuid
                // with showAll false. Reselecting a tab does nothing.
                viewModel.updateCategoryId(tab.tag as String?, showAll = tab.tag == null)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.searchViewModel = searchViewModel
        // The feed is loaded only when it has no value yet, so a rebuilt view keeps the loaded
        // feed instead of fetching it again.
        if (viewModel.feed.value == null) viewModel.autoRefresh()

        observe(viewLifecycleOwner, viewModel.feed) { resource ->
            val articles = resource?.data.orEmpty()
            // The shimmer shows only while loading with no articles. A reload over existing
            // articles leaves the list in view.
            binding.shimmerLayout.setVisibleOrGone(resource?.status == Status.LOADING && articles.isEmpty())
            articleAdapter.submitList(articles)
        }
        observe(viewLifecycleOwner, viewModel.feedIsLoading) { loading ->
            if (loading == false) binding.swipeRefreshLayout.isRefreshing = false
        }
        observe(viewLifecycleOwner, viewModel.feedErrors) { event ->
            event?.contentIfNotHandled?.let { handleError(it, viewModel.themeColor) }
        }
    }
}
