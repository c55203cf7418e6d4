/*
 * Shows a fixed number of placeholder rows while isLoading is true and none otherwise; the rows
 * carry no data, so binding does nothing.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.databinding.ListItemSearchCategoryShimmerBinding

class SearchCategoryShimmerListAdapter : RecyclerView.Adapter<SearchCategoryShimmerListAdapter.ViewHolder>() {
    /**
     * Setting this does not notify the adapter, so the caller has to refresh the list for the row
     * count to change.
     */
    var isLoading = false


    companion object {
        /**
         * Number of placeholder rows shown while loading.
         */
        private const val SHIMMER_ITEM_SIZE = 8
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemSearchCategoryShimmerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (isLoading) {
            SHIMMER_ITEM_SIZE
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    inner class ViewHolder(val binding: ListItemSearchCategoryShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
