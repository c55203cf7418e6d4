/*
 * Shows quick links as data-bound rows, passing the companion as the base adapter's diff callback
 * together with the selection callback. createBinding inflates a row and bind sets only its
 * quicklink variable.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemQuickLinkBinding
import com.fenrotra.equiemandroid.module.persistence.model.Quicklink
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

class QuickLinkDialogAdapter(onItemSelected: (Quicklink) -> Unit) :
    DataBoundListAdapter<Quicklink, ListItemQuickLinkBinding>(Companion, onItemSelected) {
    override fun createBinding(parent: ViewGroup): ListItemQuickLinkBinding {
        val view = ListItemQuickLinkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
        return view
    }

    override fun bind(binding: ListItemQuickLinkBinding, item: Quicklink) {
        binding.quicklink = item
    }

    /**
     * Rows are matched by id, and a matched row is redrawn only when equals reports a change, so
     * an edited link keeps its row.
     */
    companion object : DiffUtil.ItemCallback<Quicklink>() {
        override fun areItemsTheSame(
            oldItem: Quicklink,
            newItem: Quicklink
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Quicklink,
            newItem: Quicklink
        ): Boolean {
            return oldItem == newItem
        }
    }
}
