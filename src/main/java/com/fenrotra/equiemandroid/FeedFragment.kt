/*
 * Shows the news and events feed from FeedViewModel, with a search bar backed by SearchViewModel;
 * both view models are scoped to this fragment. The feed observer feeds the adapter and a shimmer
 * placeholder, while loading state, errors and RSVP results arrive on separate streams. An RSVP
 * that needs terms stores the event id in the view model and opens the terms screen. The answer
 * comes back as a saved-state flag on this back-stack entry, which either continues the RSVP for
 * the stored id or clears it.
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.adapter.NewsEventsFeedAdapter
import com.fenrotra.equiemandroid.databinding.FragmentFeedBinding
import com.fenrotra.equiemandroid.extensions.openPost
import com.fenrotra.equiemandroid.extensions.setUpSearch
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.viewmodel.FeedViewModel
import com.fenrotra.equiemandroid.viewmodel.SearchViewModel
import org.koin.android.ext.android.get

/**
 * The news and events tab: the site's news and events in one list, newest first, with RSVP on the
 * events; the next page loads as the end of the list comes into view.
 */
class FeedFragment : BaseFragment(R.layout.fragment_feed) {

    private var binding by autoCleared<FragmentFeedBinding>()
    private var feedAdapter by autoCleared<NewsEventsFeedAdapter>()

    private val viewModel: FeedViewModel by viewModels {
        // createSavedStateHandle gives FeedViewModel a handle whose values are restored with the
        // fragment, not only kept across view recreation.
        viewModelFactory { initializer { FeedViewModel(get(), get(), get(), createSavedStateHandle(), get()) } }
    }
    private val searchViewModel: SearchViewModel by viewModels {
        viewModelFactory { initializer { SearchViewModel(get(), get()) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setUpSearch(binding.searchBar, binding.searchOverlay, searchViewModel)
        binding.searchBar.profileButton.setOnClickListener { safeNavigateTo(FeedFragmentDirections.openProfileAction()) }
        // The adapter takes the theme colour once, at creation.
        feedAdapter = NewsEventsFeedAdapter({ openPost(it) }, ::onRsvpSelected).apply { themeColor = viewModel.getThemeColor() }
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = feedAdapter
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Each scroll event with the last row fully in view calls loadNextPage; repeated
                // calls are left to loadNextPage.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadNextPage()
            }
        })
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.searchViewModel = searchViewModel

        observe(viewLifecycleOwner, viewModel.feed) { resource ->
            val page = resource?.data
            // The shimmer shows only while loading with an empty or missing page, so a reload over
            // shown items keeps them visible.
            binding.shimmerLayout.setVisibleOrGone(resource?.status == Status.LOADING && page?.data.isNullOrEmpty())
            // hasNextPage is read from the view model at the moment each page arrives and passed
            // with its items.
            feedAdapter.submitList(page?.data, viewModel.hasNextPage)
        }
        observe(viewLifecycleOwner, viewModel.feedIsLoading) { loading ->
            if (loading == false) binding.swipeRefreshLayout.isRefreshing = false
        }
        observe(viewLifecycleOwner, viewModel.feedErrors) { event ->
            event?.contentIfNotHandled?.let { handleError(it, viewModel.getThemeColor()) }
        }
        observe(viewLifecycleOwner, viewModel.rsvp) { event ->
            event?.contentIfNotHandled?.takeIf { it.status == Status.ERROR }?.let { handleError(it.exception, viewModel.getThemeColor()) }
        }
        // Back from the event's terms: accepting them goes on with the RSVP that asked for them.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(TermsConditionFragment.TERMS_ACCEPTED)
            ?.observe(viewLifecycleOwner) { accepted ->
                val eventId = viewModel.getAwaitingAcceptTermsConditionEventId() ?: return@observe
                // With no stored event id the observer returned above without removing the flag.
                // It is removed here only once it can be matched to an RSVP that asked for terms.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(TermsConditionFragment.TERMS_ACCEPTED)
                // true continues the RSVP for the stored id. Anything else clears the stored id,
                // so a later flag is ignored.
                if (accepted == true) viewModel.toggleRsvp(eventId) else viewModel.setAwaitingAcceptTermsConditionEventId(null)
            }
    }

    /**
     * The id is stored in the view model before navigating, so the answer from the terms screen
     * can still be matched to this event after the view is rebuilt.
     */
    private fun onRsvpSelected(event: Event) {
        if (!event.hasRsvped && event.showTermsAndConditions) {
            viewModel.setAwaitingAcceptTermsConditionEventId(event.id)
            safeNavigateTo(FeedFragmentDirections.openEventTermsAction(null, null, event.id, null, null))
        } else {
            viewModel.toggleRsvp(event.id)
        }
    }
}
