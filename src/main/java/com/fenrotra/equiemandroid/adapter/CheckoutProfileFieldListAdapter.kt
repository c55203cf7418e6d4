/*
 * Lists the profile fields shown at checkout, binding each field together with the shared
 * ProfileFieldChangeCallback so the row's layout can use it. Rows are matched by field key and
 * redrawn when the ProfileField values differ.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.common.ProfileFieldChangeCallback
import com.fenrotra.equiemandroid.databinding.ListItemCheckoutProfileFieldBinding
import com.fenrotra.equiemandroid.module.mapping.model.ProfileField
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

class CheckoutProfileFieldListAdapter(
    private val changeClickCallback: ProfileFieldChangeCallback
) : DataBoundListAdapter<ProfileField, ListItemCheckoutProfileFieldBinding>(Companion) {

    override fun createBinding(parent: ViewGroup): ListItemCheckoutProfileFieldBinding =
        ListItemCheckoutProfileFieldBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

    override fun bind(binding: ListItemCheckoutProfileFieldBinding, item: ProfileField) {
        binding.callback = changeClickCallback
        binding.field = item
    }

    companion object : DiffUtil.ItemCallback<ProfileField>() {

        override fun areItemsTheSame(oldItem: ProfileField, newItem: ProfileField): Boolean {
            // Two fields with the same key count as the same row even when their values differ, so
            // a changed value is dispatched as an update rather than a removal plus an insertion.
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: ProfileField, newItem: ProfileField): Boolean {
            return oldItem == newItem
        }
    }
}
