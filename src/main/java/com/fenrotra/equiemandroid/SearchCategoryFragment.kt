/*
 * Lists the site's vendor categories and opens a category's vendors when one is tapped. Two
 * adapters share one result stream. The shimmer list shows placeholder rows only while the first
 * load has no data yet, and the category adapter always gets the current list, empty when there is
 * none. Categories load when the tab is selected, not when the view is built. The search bar, its
 * overlay and the profile button run on a separate SearchViewModel.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenrotra.equiemandroid.adapter.SearchCategoryListAdapter
import com.fenrotra.equiemandroid.adapter.SearchCategoryShimmerListAdapter
import com.fenrotra.equiemandroid.databinding.FragmentSearchCategoryBinding
import com.fenrotra.equiemandroid.extensions.setUpSearch
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.SearchCategoryViewModel
import com.fenrotra.equiemandroid.viewmodel.SearchCategoryViewModelFactory
import com.fenrotra.equiemandroid.viewmodel.SearchViewModel
import org.koin.android.ext.android.get

/**
 * The store tab: the site's vendor categories (placeholder rows while the first load runs); a
 * category opens its vendors. The search bar opens the search overlay.
 */
class SearchCategoryFragment : BaseFragment(R.layout.fragment_search_category) {

    private var binding by autoCleared<FragmentSearchCategoryBinding>()

    /**
     * The category view model is built by its own factory class; the search view model through
     * viewModelFactory. Both take two dependencies from Koin.
     */
    private val viewModel: SearchCategoryViewModel by viewModels { SearchCategoryViewModelFactory(get(), get()) }
    private val searchViewModel: SearchViewModel by viewModels {
        viewModelFactory { initializer { SearchViewModel(get(), get()) } }
    }

    /**
     * Created with the fragment, not with its view, so the same adapter is reused when the view is
     * rebuilt.
     */
    private val categoryAdapter = SearchCategoryListAdapter { category ->
        safeNavigateTo(SearchCategoryFragmentDirections.openVendorListAction(category))
    }
    private val shimmerAdapter = SearchCategoryShimmerListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Wires the search bar and overlay to searchViewModel, not to the category view model.
        setUpSearch(binding.searchBar, binding.searchOverlay, searchViewModel)
        binding.searchBar.profileButton.setOnClickListener { safeNavigateTo(SearchCategoryFragmentDirections.openProfileAction()) }
        binding.categoryListView.adapter = categoryAdapter
        binding.categoryShimmerList.adapter = shimmerAdapter
        // The two lists are captured here, so the destroy observer doesn't need binding.
        val lists = listOf(binding.categoryListView, binding.categoryShimmerList)
        // The adapters outlive the view. Clearing them when the view lifecycle is destroyed stops
        // them from keeping references to the old RecyclerViews.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                lists.forEach { it.adapter = null }
            }
        })
        // The theme colour is set once, when the views are built.
        categoryAdapter.setThemeColor(viewModel.getThemeColor())
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout binds to the search view model; the categories are fed to the adapters by the
        // observer below.
        binding.viewModel = searchViewModel

        observe(viewLifecycleOwner, viewModel.categoryResults) { resource ->
            val categories = resource?.data.orEmpty()
            // The placeholders show only while loading with nothing to show yet. Example: a reload
            // while categories are already cached arrives as LOADING with a non-empty list, so the
            // real list stays and no shimmer appears.
            shimmerAdapter.isLoading = resource?.status == Status.LOADING && categories.isEmpty()
            // isLoading is a flag, not a list change, so the adapter is told that all its rows
            // changed.
            shimmerAdapter.notifyDataSetChanged()
            binding.categoryShimmerList.setVisibleOrGone(shimmerAdapter.isLoading)
            categoryAdapter.submitList(categories)
        }
        observe(viewLifecycleOwner, viewModel.categoryResultErrors) { event ->
            event?.contentIfNotHandled?.let { handleError(it, viewModel.getThemeColor()) }
        }
    }

    override fun handleOnTabSelection() {
        // Reloads each time the tab is selected; autoRefresh decides whether a fetch is needed.
        viewModel.autoRefresh()
    }
}
