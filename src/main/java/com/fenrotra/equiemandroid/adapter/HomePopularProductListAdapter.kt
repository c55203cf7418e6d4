/*
 * Binds each VendorPopularProductFeed to one card layout through its product variable; taps go to
 * the onItemSelected passed to DataBoundListAdapter. Cards match by id, and a change found by
 * equals rebinds the card.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemPopularProductV2Binding
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

/**
 * Cards of the home's popular products: picture, name and vendor, dimmed while it can't be ordered.
 */
class HomePopularProductListAdapter(onItemSelected: (item: VendorPopularProductFeed) -> Unit) :
    DataBoundListAdapter<VendorPopularProductFeed, ListItemPopularProductV2Binding>(Companion, onItemSelected) {

    companion object : DiffUtil.ItemCallback<VendorPopularProductFeed>() {
        override fun areItemsTheSame(oldItem: VendorPopularProductFeed, newItem: VendorPopularProductFeed) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: VendorPopularProductFeed, newItem: VendorPopularProductFeed) = oldItem == newItem
    }

    override fun createBinding(parent: ViewGroup): ListItemPopularProductV2Binding =
        ListItemPopularProductV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: ListItemPopularProductV2Binding, item: VendorPopularProductFeed) {
        // Everything on the card, the dimming included, comes from the layout's expressions on
        // this one variable.
        binding.product = item
    }
}
