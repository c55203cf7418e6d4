package com.fenrotra.equiemandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.adapter.ActivityFeedShimmerAdapter
import com.fenrotra.equiemandroid.common.RefreshState
import com.fenrotra.equiemandroid.databinding.FragmentCurrentActivityFeedBinding
import com.fenrotra.equiemandroid.databinding.ListItemCurrentActivityFeedOrderBinding
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.presentation.BaseFragment
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter
import com.fenrotra.equiemandroid.module.presentation.extensions.safeNavigateTo
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.autoCleared
import com.fenrotra.equiemandroid.module.utils.extensions.observe
import com.fenrotra.equiemandroid.repository.ProfileRepository
import org.koin.android.ext.android.inject

/**
 * The profile's current tab: orders still under way (ProfileRepository.loadCurrentActivityFeed);
 * tapping one follows its status.
 */
class CurrentActivityFeedFragment : BaseFragment(R.layout.fragment_current_activity_feed) {

    private var binding by autoCleared<FragmentCurrentActivityFeedBinding>()
    private var adapter by autoCleared<OrderAdapter>()
    private var shimmerAdapter by autoCleared<ActivityFeedShimmerAdapter>()

    private val profileRepository: ProfileRepository by inject()
    private val refreshState = MutableLiveData<RefreshState>()
    private val feed by lazy { refreshState.switchMap { profileRepository.loadCurrentActivityFeed(it) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCurrentActivityFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        adapter = OrderAdapter { order -> safeNavigateTo(ProfileFragmentDirections.actionOrderStatus(order.id)) }
        shimmerAdapter = ActivityFeedShimmerAdapter()
        binding.currentOrderList.adapter = adapter
        binding.currentOrderShimmerList.adapter = shimmerAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { refreshState.value = RefreshState(isManual = true) }
    }

    override fun initViewModels() {
        binding.lifecycleOwner = viewLifecycleOwner
        observe(viewLifecycleOwner, feed) { resource ->
            resource ?: return@observe
            val orders = resource.data.orEmpty().mapNotNull { it.order }
            shimmerAdapter.isLoading = resource.status == Status.LOADING && resource.data.isNullOrEmpty()
            if (resource.status != Status.LOADING) binding.swipeRefreshLayout.isRefreshing = false
            adapter.submitList(orders)
            binding.emptyStateGroupLayout.visibility =
                if (resource.status == Status.SUCCESS && orders.isEmpty()) View.VISIBLE else View.GONE
            if (resource.status == Status.ERROR) handleError(resource.exception, profileRepository.themeColor)
        }
        refreshState.value = RefreshState(isAuto = true)
    }

    private class OrderAdapter(onOpen: (Order) -> Unit) :
        DataBoundListAdapter<Order, ListItemCurrentActivityFeedOrderBinding>(Diff, onOpen) {

        override fun createBinding(parent: ViewGroup): ListItemCurrentActivityFeedOrderBinding =
            ListItemCurrentActivityFeedOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        override fun bind(binding: ListItemCurrentActivityFeedOrderBinding, item: Order) {
            binding.order = item
        }

        object Diff : DiffUtil.ItemCallback<Order>() {
            override fun areItemsTheSame(oldItem: Order, newItem: Order) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Order, newItem: Order) = oldItem == newItem
        }
    }
}
