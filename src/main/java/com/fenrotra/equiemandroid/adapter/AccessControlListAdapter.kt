/*
 * Renders AccessControlSystemType values as data-bound rows and hands a tapped value to the
 * supplied callback through the DataBoundListAdapter base. The companion object is the diff
 * callback, so the base matches old and new entries by name and then checks full equality to
 * decide whether a row needs rebinding.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemAccessControlCategoryBinding
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType

class AccessControlListAdapter(
    onItemSelected: (AccessControlSystemType) -> Unit
) : DataBoundListAdapter<AccessControlSystemType, ListItemAccessControlCategoryBinding>(
    diffCallback = Companion,
    onItemSelected = onItemSelected
) {

    companion object : DiffUtil.ItemCallback<AccessControlSystemType>() {
        override fun areItemsTheSame(
            oldItem: AccessControlSystemType,
            newItem: AccessControlSystemType
        ): Boolean {
            // Identity is the name alone, so an entry whose name stays the same while other fields
            // differ is treated as one changed item, not as a removal plus an insertion.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(
            oldItem: AccessControlSystemType,
            newItem: AccessControlSystemType
        ): Boolean {
            return ObjectsCompat.equals(oldItem, newItem)
        }
    }

    override fun createBinding(parent: ViewGroup): ListItemAccessControlCategoryBinding {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return ListItemAccessControlCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ListItemAccessControlCategoryBinding, item: AccessControlSystemType) {
        binding.type = item
    }
}
