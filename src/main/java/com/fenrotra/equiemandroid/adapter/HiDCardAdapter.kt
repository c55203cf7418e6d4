/*
 * Shows HiDMobileKey items as cards, and when the list holds more than one key each newly created
 * card is given a width of IMAGE_WIDTH times the screen width. Cards are matched by identifier and
 * redrawn when the key objects differ.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemHidCardBinding
import com.fenrotra.equiemandroid.hid.repository.HiDMobileKey
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter
import com.fenrotra.equiemandroid.module.presentation.extensions.changeLayoutParams
import com.fenrotra.equiemandroid.module.presentation.extensions.getScreenWidth

class HiDCardAdapter : DataBoundListAdapter<HiDMobileKey, ListItemHidCardBinding>(
    diffCallback = diffCallback
) {

    /**
     * Computed once, on first use: with a screen width of 1080 this is 1080 × 0.8 = 864, truncated
     * by toInt.
     */
    private val itemWidth by lazy {
        (getScreenWidth() * IMAGE_WIDTH).toInt()
    }

    override fun createBinding(parent: ViewGroup): ListItemHidCardBinding {
        val binding = ListItemHidCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // itemCount is read when the view is created, not at bind, so a card created while the
        // list held one key keeps the width from its layout even after more keys arrive.
        if (itemCount > 1) {
            binding.root.changeLayoutParams {
                it.width = itemWidth
            }
        }

        return binding
    }

    override fun bind(binding: ListItemHidCardBinding, item: HiDMobileKey) {
        binding.item = item
    }

    companion object {
        const val IMAGE_WIDTH = 0.8
        val diffCallback = object : DiffUtil.ItemCallback<HiDMobileKey>() {

            override fun areItemsTheSame(
                oldItem: HiDMobileKey,
                newItem: HiDMobileKey
            ): Boolean {
                return oldItem.identifier == newItem.identifier
            }

            override fun areContentsTheSame(
                oldItem: HiDMobileKey,
                newItem: HiDMobileKey
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
