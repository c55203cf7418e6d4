/*
 * Shows destination search results as RecyclerView rows through the DataBoundListAdapter base,
 * which calls createBinding to inflate a row and bind to fill it. Taps are passed to the
 * constructor callback as onItemSelected. The companion object is the diff callback: rows are
 * matched by uuid, then compared by full equality.
 */
package com.fenrotra.equiemandroid.module.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.DiffUtil

import com.fenrotra.equiemandroid.module.login.databinding.ListItemSearchDestinationBinding
import com.fenrotra.equiemandroid.module.mapping.model.SearchDestinationResult
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

class SearchDestinationAdapter(
        itemClickCallback: (SearchDestinationResult) -> Unit
) : DataBoundListAdapter<SearchDestinationResult, ListItemSearchDestinationBinding>(
        diffCallback = Companion,
        onItemSelected = itemClickCallback
) {

    override fun createBinding(parent: ViewGroup): ListItemSearchDestinationBinding {
        // Passing parent with attachToParent false lets the row get the parent's layout params
        // while the RecyclerView attaches the view itself.
        return ListItemSearchDestinationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
    }

    override fun bind(binding: ListItemSearchDestinationBinding, item: SearchDestinationResult) {
        binding.destination = item
    }

    companion object : DiffUtil.ItemCallback<SearchDestinationResult>() {
        override fun areItemsTheSame(
                oldItem: SearchDestinationResult,
                newItem: SearchDestinationResult
        ): Boolean {
            // Matching on uuid lets a result that moved or changed keep its row instead of being
            // removed and reinserted.
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(
                oldItem: SearchDestinationResult,
                newItem: SearchDestinationResult
        ): Boolean {
            // Only called for items with the same uuid; a false result makes the row rebind.
            return ObjectsCompat.equals(oldItem, newItem)
        }

    }
}
