/*
 * Each row is one GroupedBookingSession with a nested list of its sessions. On every bind a new
 * VendorBookableProductSessionAdapter is built for the inner list and fed the group's sessions. It
 * receives the currency code, the group's allowAttendees and both callbacks. Groups match by
 * bookingId and day together.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemVendorBookableProductGroupBinding
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.GroupedBookingSession
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

/**
 * The groups of sessions of the day picked on a bookable product's calendar, each with its
 * sessions; a tapped session goes to onSessionClicked, a changed number of attendees to
 * onAttendeesChanged.
 */
class VendorBookableProductGroupAdapter(
    private val currencyCode: String,
    private val onSessionClicked: (BookingSession) -> Unit,
    private val onAttendeesChanged: () -> Unit
) : DataBoundListAdapter<GroupedBookingSession, ListItemVendorBookableProductGroupBinding>(Companion) {

    companion object : DiffUtil.ItemCallback<GroupedBookingSession>() {
        /**
         * The same booking on two days gives two separate groups.
         */
        override fun areItemsTheSame(oldItem: GroupedBookingSession, newItem: GroupedBookingSession) =
            oldItem.bookingId == newItem.bookingId && oldItem.day == newItem.day

        override fun areContentsTheSame(oldItem: GroupedBookingSession, newItem: GroupedBookingSession) = oldItem == newItem
    }

    override fun createBinding(parent: ViewGroup): ListItemVendorBookableProductGroupBinding =
        ListItemVendorBookableProductGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: ListItemVendorBookableProductGroupBinding, item: GroupedBookingSession) {
        binding.group = item
        // Because the inner adapter is new on each bind, a rebound group redraws its sessions from
        // scratch and does not diff against the ones it showed before.
        binding.sessionListView.adapter = VendorBookableProductSessionAdapter(currencyCode, item.allowAttendees, onSessionClicked, onAttendeesChanged)
            .apply { submitList(item.sessions) }
    }
}
