/*
 * Shows building info articles as data-bound rows, forwarding a tapped article to the callback and
 * painting each row's hero image background with the base adapter's themeColor. Items are matched
 * by id, and their contents are compared by equality.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemBuildingInfoBinding
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

class BuildingInfoArticleListAdapter(
    onItemSelected: (BuildingInfoArticle) -> Unit
) : DataBoundListAdapter<BuildingInfoArticle, ListItemBuildingInfoBinding>(
    diffCallback = Companion,
    onItemSelected = onItemSelected
) {

    companion object : DiffUtil.ItemCallback<BuildingInfoArticle>() {
        override fun areItemsTheSame(
            oldItem: BuildingInfoArticle,
            newItem: BuildingInfoArticle
        ): Boolean {
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(
            oldItem: BuildingInfoArticle,
            newItem: BuildingInfoArticle
        ): Boolean {
            return ObjectsCompat.equals(oldItem, newItem)
        }
    }

    override fun createBinding(parent: ViewGroup): ListItemBuildingInfoBinding {
        return ListItemBuildingInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ListItemBuildingInfoBinding, item: BuildingInfoArticle) {
        // This is set on every bind so that recycled rows take the current colour.
        binding.buildingInfoHeroImageView.setBackgroundColor(themeColor)
        binding.article = item
    }

    /**
     * The diff compares only articles, so a colour change alone would rebind no row; a full
     * refresh redraws every visible row with the new colour.
     */
    override fun themeColorChanged() {
        // Update the entire list when theme's color changes
        notifyDataSetChanged()
    }
}
