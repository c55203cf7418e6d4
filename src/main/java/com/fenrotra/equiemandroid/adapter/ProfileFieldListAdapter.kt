/*
 * Shows a list of ProfileField values as data-bound rows, handing the base adapter the companion
 * as its diff callback and giving every row the same CustomEditTextListener. Rows are inflated in
 * createBinding and filled in bind.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemProfileFieldBinding
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener
import com.fenrotra.equiemandroid.module.storage.profile.model.ProfileField

class ProfileFieldListAdapter(private val editTextCallback: CustomEditTextListener) :
    DataBoundListAdapter<ProfileField, ListItemProfileFieldBinding>(Companion) {

    override fun createBinding(parent: ViewGroup): ListItemProfileFieldBinding {

        return ListItemProfileFieldBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
    }

    /**
     * Every bound row gets the one listener passed to the constructor, so edits from any row reach
     * the same callback.
     */
    override fun bind(binding: ListItemProfileFieldBinding, item: ProfileField) {
        binding.field = item
        binding.listener = editTextCallback
    }

    /**
     * A field counts as the same row when its key matches, and that row is redrawn only when
     * equals reports a difference.
     */
    companion object : DiffUtil.ItemCallback<ProfileField>() {
        override fun areItemsTheSame(oldItem: ProfileField, newItem: ProfileField): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: ProfileField, newItem: ProfileField): Boolean {
            return oldItem == newItem
        }
    }
}
