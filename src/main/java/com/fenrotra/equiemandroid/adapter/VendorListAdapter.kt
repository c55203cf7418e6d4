/*
 * Shows vendors as data-bound rows: DataBoundListAdapter inflates each row through createBinding,
 * fills it through bind and hands a tapped vendor to onItemSelected. The companion diff callback
 * lets list updates animate row by row.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemSearchVendorBinding
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

/**
 * The vendors of a store category, one row each (image, name, description, turnaround time).
 */
class VendorListAdapter(onItemSelected: (Vendor) -> Unit) :
    DataBoundListAdapter<Vendor, ListItemSearchVendorBinding>(Companion, onItemSelected) {

    override fun createBinding(parent: ViewGroup): ListItemSearchVendorBinding =
        ListItemSearchVendorBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: ListItemSearchVendorBinding, item: Vendor) {
        binding.vendor = item
    }

    companion object : DiffUtil.ItemCallback<Vendor>() {
        /**
         * Rows are the same vendor when their ids match; areContentsTheSame then uses Vendor's
         * equals to decide whether the row is rebound.
         */
        override fun areItemsTheSame(oldItem: Vendor, newItem: Vendor) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Vendor, newItem: Vendor) = oldItem == newItem
    }
}
