/*
 * Shows shop categories as data-bound rows, passing the companion as the base adapter's diff
 * callback along with the selection callback. Each bind paints the category image background with
 * themeColor before setting the category.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemSearchCategoryBinding
import com.fenrotra.equiemandroid.module.persistence.model.shop.Category
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

class SearchCategoryListAdapter(onItemSelected: (Category) -> Unit) :
    DataBoundListAdapter<Category, ListItemSearchCategoryBinding>(Companion, onItemSelected) {
    override fun createBinding(parent: ViewGroup): ListItemSearchCategoryBinding {
        val view = ListItemSearchCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return view
    }

    override fun bind(binding: ListItemSearchCategoryBinding, item: Category) {
        binding.searchCategoryImage.setBackgroundColor(themeColor)
        binding.category = item
    }

    /**
     * A theme change rebinds every row so bind applies the new themeColor; diffing alone would
     * not, since the categories themselves are unchanged.
     */
    override fun themeColorChanged() {
        notifyDataSetChanged()
    }

    /**
     * Categories match by id and are redrawn when equals reports a difference.
     */
    companion object : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(
            oldItem: Category,
            newItem: Category
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Category,
            newItem: Category
        ): Boolean {
            return oldItem == newItem
        }
    }
}
