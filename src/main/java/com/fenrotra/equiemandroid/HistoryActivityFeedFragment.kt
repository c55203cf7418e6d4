/*
 * Fills a list from the history view model's feed, with a shimmer list during a first load and an
 * empty state after a load that returns nothing. Taps go by whether an item has an order: orders
 * open their receipt or start a validation, and other items go to openActivity or manageActivity.
 * A cancel from manageActivity writes the session id into cancelSession. That id is switched into
 * the shop repository's cancelBooking, and refreshAfterCancel is handed the feed refresh to run. A
 * successful validation reaches reorder, which guards against handling the same answer twice.
 */
package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.adapter.ActivityFeedAdapter
import com.fenrotra.equiemandroid.adapter.ActivityFeedShimmerAdapter
import com.fenrotra.equiemandroid.databinding.FragmentHistoryActivityFeedBinding
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.presentation.extensions.showConfirmationDialog
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.repository.ShopRepository
import com.fenrotra.equiemandroid.viewmodel.HistoryActivityFeedViewModel
import org.koin.android.ext.android.get

/**
 * The profile's history tab: past activity, newest first: an order opens its receipt; an event,
 * booked session or subscription opens as openActivity says. Reordering fetches the order again and,
 * when all of its products can still be had, puts them in the cart in place of what it held.
 */
class HistoryActivityFeedFragment : BaseFragment(R.layout.fragment_history_activity_feed) {

    private var binding by autoCleared<FragmentHistoryActivityFeedBinding>()
    private var adapter by autoCleared<ActivityFeedAdapter>()
    private var shimmerAdapter by autoCleared<ActivityFeedShimmerAdapter>()

    private val viewModel: HistoryActivityFeedViewModel by viewModels {
        viewModelFactory { initializer { HistoryActivityFeedViewModel(get(), get()) } }
    }
    /**
     * Each id written here starts one cancelBooking call through cancelled.
     */
    private val cancelSession = MutableLiveData<String>()
    /**
     * Lazy, so the repository is looked up only when refreshAfterCancel first reads it; switchMap
     * drops the previous call's LiveData when a new id arrives.
     */
    private val cancelled by lazy { cancelSession.switchMap { get<ShopRepository>().cancelBooking(it) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHistoryActivityFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // In both callbacks the elvis sends items whose order is null to openActivity or
        // manageActivity.
        adapter = ActivityFeedAdapter(false,
            onOpen = { item -> item.order?.let { safeNavigateTo(ProfileFragmentDirections.actionOrderReceipt(it)) } ?: openActivity(item) },
            onAction = { item ->
                item.order?.let { viewModel.validateProduct(it.id) } ?: manageActivity(item, viewModel.themeColor) { cancelSession.value = it.id }
            },
            onVendor = { openVendor(it) })
        shimmerAdapter = ActivityFeedShimmerAdapter()
        binding.historyOrderList.adapter = adapter
        binding.historyOrderShimmerList.adapter = shimmerAdapter
        // A pull asks for a manual refresh; the feed observer stops the spinner once the status
        // leaves LOADING.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.manualRefresh() }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        adapter.themeColor = viewModel.themeColor
        // Seeded with the mediator's current order, so an answer kept from before this view
        // existed is not handled again when the observer below first receives it.
        handledOrder = viewModel.validateOrderMediator.value?.data

        observe(viewLifecycleOwner, viewModel.feed) { resource ->
            resource ?: return@observe
            val items = resource.data.orEmpty()
            // The shimmer shows only for a load with nothing yet to show; a refresh over existing
            // items keeps the list in view.
            shimmerAdapter.isLoading = resource.status == Status.LOADING && resource.data.isNullOrEmpty()
            // Any settled status, success or error, ends the pull-to-refresh spinner.
            if (resource.status != Status.LOADING) binding.swipeRefreshLayout.isRefreshing = false
            adapter.submitList(items)
            // The empty state needs a success with no items; an error or a load keeps it hidden.
            binding.emptyStateGroupLayout.visibility =
                if (resource.status == Status.SUCCESS && items.isEmpty()) View.VISIBLE else View.GONE
            if (resource.status == Status.ERROR) handleError(resource.exception, viewModel.themeColor)
        }
        observe(viewLifecycleOwner, viewModel.validateOrderMediator) { resource ->
            resource ?: return@observe
            when (resource.status) {
                // Data from a success goes through reorder, which skips an order it has already
                // handled.
                Status.SUCCESS -> resource.data?.let(::reorder)
                Status.ERROR -> handleError(resource.exception, viewModel.themeColor)
                else -> Unit
            }
        }
        // Only a true event opens the checkout tab; false or null leaves it as it is.
        observe(viewLifecycleOwner, viewModel.addToCart) { event ->
            if (event?.contentIfNotHandled == true) activity().toggleCheckoutTab(true)
        }
        // refreshAfterCancel watches the cancel results and is given the view model's refresh to
        // call.
        refreshAfterCancel(cancelled, viewModel.themeColor) { viewModel.refresh() }
        // The feed is refreshed each time the view is set up, so coming back to the tab shows
        // current history.
        viewModel.refresh()
    }

    /**
     * Each validation's answer is handled once, though the mediator keeps the last one.
     */
    private var handledOrder: Order? = null

    private fun reorder(order: Order) {
        // Compared by identity: the same object delivered again is skipped, while a fresh fetch of
        // the same order, even with equal data, is handled.
        if (order === handledOrder) return
        handledOrder = order
        // Adjustment lines are left out of the check; any other line that is unavailable or out of
        // stock blocks the whole reorder and shows the dialog instead.
        if (order.items.any { !it.isAdjustment && (!it.available || it.outOfStock) }) {
            requireActivity().showConfirmationDialog(
                getString(R.string.reorder_product_not_available_title),
                getString(R.string.reorder_product_not_available_text),
                true, getString(android.R.string.ok), viewModel.themeColor
            )
        } else {
            // Reached only when every line passed the check above, so nothing is added for a
            // partly unavailable order.
            viewModel.addToCart(order, true)
        }
    }
}
