/*
 * Binds each SearchResult together with the currency code given at construction; price formatting
 * is left to the layout. Results match only when both type and id agree, and taps reach
 * onItemSelected through the base class.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemSearchBinding
import com.fenrotra.equiemandroid.module.mapping.model.SearchResult
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

/**
 * The search overlay's rows; prices show in the site's currency.
 */
class SearchResultListAdapter(private val currencyCode: String, onItemSelected: (SearchResult) -> Unit) :
    DataBoundListAdapter<SearchResult, ListItemSearchBinding>(Companion, onItemSelected) {

    companion object : DiffUtil.ItemCallback<SearchResult>() {
        override fun areItemsTheSame(oldItem: SearchResult, newItem: SearchResult) = oldItem.type == newItem.type && oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: SearchResult, newItem: SearchResult) = oldItem == newItem
    }

    override fun createBinding(parent: ViewGroup): ListItemSearchBinding =
        ListItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: ListItemSearchBinding, item: SearchResult) {
        // The code is fixed for the adapter's life, so showing another currency needs a new
        // adapter.
        binding.currencyCode = currencyCode
        binding.resultItem = item
    }
}
