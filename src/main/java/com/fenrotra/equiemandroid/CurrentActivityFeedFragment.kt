/*
 * Drives the list with two LiveData triggers held by the fragment. Setting refreshState makes feed
 * switch to a new loadCurrentActivityFeed call, and setting cancelSession makes cancelled switch
 * to a new cancelBooking call. The feed observer updates the list adapter, the shimmer
 * placeholder, the empty state and the refresh spinner. refreshAfterCancel listens on cancelled
 * and sets refreshState again, which closes the loop from cancelling to reloading.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.adapter.ActivityFeedAdapter
import com.fenrotra.equiemandroid.adapter.ActivityFeedShimmerAdapter
import com.fenrotra.equiemandroid.common.RefreshState
import com.fenrotra.equiemandroid.databinding.FragmentCurrentActivityFeedBinding
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.repository.ProfileRepository
import com.fenrotra.equiemandroid.repository.ShopRepository
import org.koin.android.ext.android.inject

/**
 * The profile's current tab: what is still under way (ProfileRepository.loadCurrentActivityFeed),
 * in the feed's order. An order follows its status; an event, booked session or subscription opens
 * as openActivity says; a cancelable session is cancelled from its row, then the tab reloads.
 */
class CurrentActivityFeedFragment : BaseFragment(R.layout.fragment_current_activity_feed) {

    private var binding by autoCleared<FragmentCurrentActivityFeedBinding>()
    private var adapter by autoCleared<ActivityFeedAdapter>()
    private var shimmerAdapter by autoCleared<ActivityFeedShimmerAdapter>()

    private val profileRepository: ProfileRepository by inject()
    private val shopRepository: ShopRepository by inject()
    private val refreshState = MutableLiveData<RefreshState>()
    /**
     * switchMap drops the previous repository LiveData when a new RefreshState arrives, so only
     * the latest load reaches the observer.
     */
    private val feed by lazy { refreshState.switchMap { profileRepository.loadCurrentActivityFeed(it) } }
    private val cancelSession = MutableLiveData<String>()
    /**
     * Each booking id put into cancelSession starts one cancelBooking call for that id.
     */
    private val cancelled by lazy { cancelSession.switchMap { shopRepository.cancelBooking(it) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCurrentActivityFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The order check comes first: any item with an order opens the order status, and only
        // items without one reach openActivity. manageActivity's callback starts the cancel by
        // setting cancelSession.
        adapter = ActivityFeedAdapter(true,
            onOpen = { item -> item.order?.let { safeNavigateTo(ProfileFragmentDirections.actionOrderStatus(it.id)) } ?: openActivity(item) },
            onAction = { item -> manageActivity(item, profileRepository.themeColor) { cancelSession.value = it.id } },
            onVendor = { openVendor(it) })
        shimmerAdapter = ActivityFeedShimmerAdapter()
        binding.currentOrderList.adapter = adapter
        binding.currentOrderShimmerList.adapter = shimmerAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { refreshState.value = RefreshState(isManual = true) }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        adapter.themeColor = profileRepository.themeColor
        observe(viewLifecycleOwner, feed) { resource ->
            resource ?: return@observe
            val items = resource.data.orEmpty()
            // The shimmer shows only while loading with no data yet; a reload over existing rows
            // keeps them visible.
            shimmerAdapter.isLoading = resource.status == Status.LOADING && resource.data.isNullOrEmpty()
            if (resource.status != Status.LOADING) binding.swipeRefreshLayout.isRefreshing = false
            adapter.submitList(items)
            // The empty state needs SUCCESS with no items; an ERROR with no items shows neither
            // rows nor the empty state.
            binding.emptyStateGroupLayout.visibility =
                if (resource.status == Status.SUCCESS && items.isEmpty()) View.VISIBLE else View.GONE
            if (resource.status == Status.ERROR) handleError(resource.exception, profileRepository.themeColor)
        }
        refreshAfterCancel(cancelled, profileRepository.themeColor) { refreshState.value = RefreshState(isAuto = true) }
        // Each call of initViewModels sets a new RefreshState, so each one starts a fresh load
        // through feed. isAuto marks it apart from the swipe's isManual.
        refreshState.value = RefreshState(isAuto = true)
    }
}
