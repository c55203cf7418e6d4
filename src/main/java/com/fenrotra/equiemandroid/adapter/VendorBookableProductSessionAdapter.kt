/*
 * Rows for the sessions of one group. A pick goes through onSessionClicked, which changes the
 * BookingSession object itself, and the row then rebinds from that same object. The attendees
 * selector writes the new count straight into the session's attendeesNumbers before calling
 * onAttendeesChanged, which carries no value. Counts therefore have to be read from the session
 * objects.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemVendorBookableProductSessionBinding
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter
import com.fenrotra.equiemandroid.module.presentation.views.components.QuantitySelector

/**
 * The sessions of one group: tapping a row (or its check box) picks or drops it; where the group
 * allows attendees, a picked session's number of attendees can be changed.
 */
class VendorBookableProductSessionAdapter(
    private val currencyCode: String,
    private val allowAttendees: Boolean,
    private val onSessionClicked: (BookingSession) -> Unit,
    private val onAttendeesChanged: () -> Unit
) : DataBoundListAdapter<BookingSession, ListItemVendorBookableProductSessionBinding>(Companion) {

    companion object : DiffUtil.ItemCallback<BookingSession>() {
        /**
         * Two sessions of one template that start at different times are separate rows.
         */
        override fun areItemsTheSame(oldItem: BookingSession, newItem: BookingSession) =
            oldItem.templateId == newItem.templateId && oldItem.startDate == newItem.startDate

        override fun areContentsTheSame(oldItem: BookingSession, newItem: BookingSession) = oldItem == newItem
    }

    override fun createBinding(parent: ViewGroup): ListItemVendorBookableProductSessionBinding =
        ListItemVendorBookableProductSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: ListItemVendorBookableProductSessionBinding, item: BookingSession) {
        binding.currencyCode = currencyCode
        binding.allowAttendees = allowAttendees
        binding.session = item
        // The row and its check box share this toggle, so either tap picks or drops the session
        // once.
        val toggle = {
            onSessionClicked(item)
            // The session changed in place: the row is bound again to show it.
            binding.session = item
            binding.invalidateAll()
        }
        binding.itemContainer.setOnClickListener { toggle() }
        binding.sessionCheckBox.setOnClickListener { toggle() }
        // The listener is replaced on each bind, so the selector writes into the session the row
        // now shows.
        binding.attendeesNumbersSelector.setOnQuantityChangeListener(object : QuantitySelector.OnQuantityChangeListener {
            override fun onQuantityChanged(quantity: Int) {
                item.attendeesNumbers = quantity
                onAttendeesChanged()
            }
        })
    }
}
