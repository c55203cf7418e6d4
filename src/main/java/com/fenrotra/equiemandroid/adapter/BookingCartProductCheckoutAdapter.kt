/*
 * Lists cart booking sessions at checkout, each row showing a shared product name and currency and
 * a price scaled by that session's attendee count. The four-argument submitList must run before
 * any row binds, because bind reads lateinit fields that only it sets. removeAt and restoreItems
 * edit a copy of the current list and resubmit it, so a caller can drop a row and later append
 * sessions back.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemBookingCartCheckoutProductBinding
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

class BookingCartProductCheckoutAdapter(
    private val onDeleteItemSelected: (Int, BookingSession) -> Unit
) : DataBoundListAdapter<BookingSession, ListItemBookingCartCheckoutProductBinding>(Companion) {

    /**
     * Reading this before the four-argument submitList throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currencyCodeIn: String
    private lateinit var productNameIn: String
    private var priceIn: Int = 0

    companion object : DiffUtil.ItemCallback<BookingSession>() {
        override fun areItemsTheSame(
            oldItem: BookingSession,
            newItem: BookingSession
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BookingSession,
            newItem: BookingSession
        ): Boolean {
            return ObjectsCompat.equals(oldItem, newItem)
        }
    }

    override fun createBinding(parent: ViewGroup): ListItemBookingCartCheckoutProductBinding {
        return ListItemBookingCartCheckoutProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ListItemBookingCartCheckoutProductBinding, item: BookingSession) {
        binding.currencyCode = currencyCodeIn
        binding.productName = productNameIn
        // Row price is the unit price times attendees; for example, a price of 1500 with 3
        // attendees binds 4500.
        binding.price = priceIn * item.attendeesNumbers
        binding.session = item
        binding.deleteItemButton.setOnClickListener {
            // The index is looked up at click time by equality, so it follows later list changes,
            // and it is -1 if the session is no longer in the list.
            onDeleteItemSelected(currentList.indexOf(item), item)
        }
    }

    fun itemAt(position: Int): BookingSession? = currentList.getOrNull(position)

    fun removeAt(position: Int) {
        val list = currentList.toMutableList()
        // An out-of-range position throws IndexOutOfBoundsException.
        list.removeAt(position)
        super.submitList(list)
    }

    fun restoreItems(items: List<BookingSession>) {
        val list = currentList.toMutableList()
        for (item in items) {
            // Restored sessions go to the end of the list, not back to their earlier positions.
            list.add(item)
        }
        super.submitList(list)
    }

    fun submitList(items: List<BookingSession>, currencyCode: String, productName: String, price: Int) {
        this.currencyCodeIn = currencyCode
        this.productNameIn = productName
        this.priceIn = price
        // The shared fields are set before submitting so newly bound rows use them, but rows whose
        // session compares equal are not rebound and keep their old price text.
        super.submitList(items)
    }
}
