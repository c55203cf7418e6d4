/*
 * Turns ActivityFeed items into rows of four kinds, chosen by the item's predicates: order, then
 * session, then subscription, and anything else as an event. The current flag only picks which
 * layouts orders and subscriptions use; sessions and events share a layout in both tabs.
 * onCreateViewHolder wires the row tap to onOpen once per holder, while onBindViewHolder sets each
 * kind's buttons on every bind. themeColor is read only at bind time.
 */
package com.fenrotra.equiemandroid.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.databinding.ListItemBookedSessionBinding
import com.fenrotra.equiemandroid.databinding.ListItemCurrentActivityFeedOrderBinding
import com.fenrotra.equiemandroid.databinding.ListItemCurrentSubscribedProductBinding
import com.fenrotra.equiemandroid.databinding.ListItemEventBinding
import com.fenrotra.equiemandroid.databinding.ListItemHistoryActivityFeedOrderBinding
import com.fenrotra.equiemandroid.databinding.ListItemHistorySubscribedProductBinding
import com.fenrotra.equiemandroid.module.persistence.model.activity.ActivityFeed
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundViewHolder
import com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionState

/**
 * The rows of a profile tab, one per activity in the feed's order: an order, an event, a booked
 * session or a subscription, each in its own row. The current tab ([current]) and the history tab
 * draw orders and subscriptions in their own rows. A tap on a row goes to [onOpen]; the row's
 * control (reorder, cancel a booking, manage a subscription) to [onAction]; a shown vendor to
 * [onVendor] with the vendor's id.
 */
class ActivityFeedAdapter(
    private val current: Boolean,
    private val onOpen: (ActivityFeed) -> Unit,
    private val onAction: (ActivityFeed) -> Unit,
    private val onVendor: (String) -> Unit
) : ListAdapter<ActivityFeed, DataBoundViewHolder<ViewDataBinding>>(Diff) {

    /**
     * Tints the history order button and the event hero and RSVP button. Setting it does not
     * rebind rows that are already shown.
     */
    var themeColor: Int = Color.BLACK

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The order of checks settles items that match several predicates: an item that is both an
        // order and a session is drawn as an order.
        return when {
            item.isOrder() -> TYPE_ORDER
            item.isSession() -> TYPE_SESSION
            item.isSubscription() -> TYPE_SUBSCRIPTION
            else -> TYPE_EVENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ViewDataBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = when (viewType) {
            TYPE_ORDER -> if (current) ListItemCurrentActivityFeedOrderBinding.inflate(inflater, parent, false)
                else ListItemHistoryActivityFeedOrderBinding.inflate(inflater, parent, false)
            TYPE_SESSION -> ListItemBookedSessionBinding.inflate(inflater, parent, false)
            TYPE_SUBSCRIPTION -> if (current) ListItemCurrentSubscribedProductBinding.inflate(inflater, parent, false)
                else ListItemHistorySubscribedProductBinding.inflate(inflater, parent, false)
            else -> ListItemEventBinding.inflate(inflater, parent, false)
        }
        val holder = DataBoundViewHolder(binding)
        // The tap looks up the item by bindingAdapterPosition when it happens, so a recycled
        // holder opens the item it now shows. A tap at NO_POSITION, while the row is being
        // removed, is ignored.
        binding.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onOpen(getItem(position))
        }
        return holder
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        when (val binding = holder.binding) {
            is ListItemCurrentActivityFeedOrderBinding -> binding.order = item.order
            is ListItemHistoryActivityFeedOrderBinding -> {
                binding.order = item.order
                binding.orderButton.setThemeColor(themeColor)
                // The reorder button is put in its ON state with the theme colour on every bind.
                binding.orderButton.updateState(FloatingActionState.ON)
                binding.orderButton.setOnClickListener { onAction(item) }
            }
            is ListItemBookedSessionBinding -> {
                binding.bookedSession = item.session
                binding.manageBookingTextView.setOnClickListener { onAction(item) }
            }
            is ListItemCurrentSubscribedProductBinding -> {
                binding.subscription = item.subscription
                binding.manageSubscriptionTextView.setOnClickListener { onAction(item) }
                // onVendor is called with the vendorId only when the item carries a subscription.
                binding.vendorNameTextView.setOnClickListener { item.subscription?.let { onVendor(it.vendorId) } }
            }
            is ListItemHistorySubscribedProductBinding -> {
                binding.subscription = item.subscription
                binding.manageSubscriptionTextView.setOnClickListener { onAction(item) }
                binding.vendorNameTextView.setOnClickListener { item.subscription?.let { onVendor(it.vendorId) } }
            }
            is ListItemEventBinding -> {
                binding.heroImageView.setBackgroundColor(themeColor)
                binding.rsvpButton.setThemeColor(themeColor)
                // The event's RSVP button opens the item like a row tap and does not go to
                // onAction.
                binding.rsvpButton.setOnClickListener { onOpen(item) }
                binding.event = item.event
            }
        }
        // Runs the expressions set above at once, so a recycled row shows its new item without
        // waiting for the next binding pass.
        holder.binding.executePendingBindings()
    }

    /**
     * Identity comes from ActivityFeed.areItemsTheSame; a change in any field compared by equals
     * rebinds the row.
     */
    private object Diff : DiffUtil.ItemCallback<ActivityFeed>() {
        override fun areItemsTheSame(oldItem: ActivityFeed, newItem: ActivityFeed) = oldItem.areItemsTheSame(newItem)
        override fun areContentsTheSame(oldItem: ActivityFeed, newItem: ActivityFeed) = oldItem == newItem
    }

    /**
     * These are internal view types only; their values need only differ from each other.
     */
    companion object {
        private const val TYPE_ORDER = 0
        private const val TYPE_EVENT = 1
        private const val TYPE_SESSION = 2
        private const val TYPE_SUBSCRIPTION = 3
    }
}
