/*
 * Binds each ReOrderableVendorProduct to a card. A tap on the card goes to onItemSelected through
 * DataBoundListAdapter, and the order button calls onOrder. The button's colour is taken from
 * themeColor at bind time, so a theme change rebinds every row.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemProductV2Binding
import com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

/**
 * Cards of the products the user ordered before, each with its order button.
 */
class HomeReOrderableProductListAdapter(
    onItemSelected: (item: ReOrderableVendorProduct) -> Unit,
    private val onOrder: (item: ReOrderableVendorProduct) -> Unit
) : DataBoundListAdapter<ReOrderableVendorProduct, ListItemProductV2Binding>(Companion, onItemSelected) {

    companion object : DiffUtil.ItemCallback<ReOrderableVendorProduct>() {
        override fun areItemsTheSame(oldItem: ReOrderableVendorProduct, newItem: ReOrderableVendorProduct) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ReOrderableVendorProduct, newItem: ReOrderableVendorProduct) = oldItem == newItem
    }

    override fun createBinding(parent: ViewGroup): ListItemProductV2Binding =
        ListItemProductV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: ListItemProductV2Binding, item: ReOrderableVendorProduct) {
        binding.product = item
        binding.orderButton.setThemeColor(themeColor)
        // The listener is set again on each bind, so a recycled card orders the product it now
        // shows.
        binding.orderButton.setOnClickListener { onOrder(item) }
    }

    /**
     * A colour change alters no item, so DiffUtil would skip every row; all rows are rebound
     * instead.
     */
    override fun themeColorChanged() {
        notifyDataSetChanged()
    }
}
