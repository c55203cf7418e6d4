/*
 * Shows a fixed number of placeholder shimmer rows while loading and none otherwise. The rows
 * carry no data, so only the isLoading flag decides what appears.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.databinding.ListItemActivityFeedShimmerBinding

class ActivityFeedShimmerAdapter(): RecyclerView.Adapter<ActivityFeedShimmerAdapter.ViewHolder>() {

    companion object {
        // Set this to the number of shimmer items we want to see
        private const val SHIMMER_ITEM_SIZE = 3
    }

    /**
     * Every assignment triggers a full refresh, so the item count switches between 3 and 0 at
     * once, even if the same value is set again.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ListItemActivityFeedShimmerBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int {
        return if (isLoading) SHIMMER_ITEM_SIZE else 0
    }

    /**
     * Nothing to bind, because the inflated layout alone is the placeholder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    inner class ViewHolder(val binding: ListItemActivityFeedShimmerBinding): RecyclerView.ViewHolder(binding.root)
}
