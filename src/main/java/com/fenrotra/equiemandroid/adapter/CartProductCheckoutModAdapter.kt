/*
 * Shows the modifiers of one cart line in its nested list, dropping those that have nothing to
 * display. Callers feed it through updateList, which filters before submitting, so the adapter's
 * list holds only the modifiers that passed the filter.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemCartCheckoutProductModBinding
import com.fenrotra.equiemandroid.module.persistence.model.shop.CartProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.ModType
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

class CartProductCheckoutModAdapter : DataBoundListAdapter<CartProductMod, ListItemCartCheckoutProductModBinding>(Companion) {

    override fun createBinding(parent: ViewGroup): ListItemCartCheckoutProductModBinding {
        return ListItemCartCheckoutProductModBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bind(
        binding: ListItemCartCheckoutProductModBinding,
        item: CartProductMod
    ) {
        binding.mod = item
    }

    /**
     * Submits only the modifiers that have something to display
     * @param items A list of modifiers that should be submitted (the predicate is evaluated.)
     */
    fun updateList(items: List<CartProductMod>) {
        // Filtering runs before submitList, so DiffUtil compares only the kept modifiers. For
        // example, a FREE_TEXT mod with a null or empty comment is dropped, and a mod of any other
        // type is kept if it has at least one entry in modChoices.
        val modList = items.filter {
            when (it.type) {
                ModType.FREE_TEXT -> !it.comment.isNullOrEmpty() // Do we have comments?
                else -> it.modChoices.isNotEmpty() // Have multi choice modifiers been populated?
            }
        }
        super.submitList(modList)
    }

    companion object : DiffUtil.ItemCallback<CartProductMod>() {
        override fun areItemsTheSame(
            oldItem: CartProductMod,
            newItem: CartProductMod
        ): Boolean {
            // Identity is the modifier id; areContentsTheSame then uses CartProductMod equality to
            // decide whether the row is redrawn.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CartProductMod,
            newItem: CartProductMod
        ): Boolean {
            return oldItem == newItem
        }
    }
}
