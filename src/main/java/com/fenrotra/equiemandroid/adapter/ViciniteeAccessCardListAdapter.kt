/*
 * Lists passes through DataBoundListAdapter, which handles card taps. This class adds the barcode
 * button, binds each pass with the current theme color and rebinds every card when that color
 * changes.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ItemViciniteeCardBinding
import com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteePass
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

/**
 * The Vicinitee pass cards; a card, or its barcode button, opens the pass.
 */
class ViciniteeAccessCardListAdapter(
    private val onPassSelected: (ViciniteePass) -> Unit
) : DataBoundListAdapter<ViciniteePass, ItemViciniteeCardBinding>(
    diffCallback = Companion,
    onItemSelected = onPassSelected
) {

    companion object : DiffUtil.ItemCallback<ViciniteePass>() {
        override fun areItemsTheSame(oldItem: ViciniteePass, newItem: ViciniteePass): Boolean = oldItem.uuid == newItem.uuid

        /**
         * ObjectsCompat.equals is null-safe and otherwise defers to ViciniteePass's equals.
         */
        override fun areContentsTheSame(oldItem: ViciniteePass, newItem: ViciniteePass): Boolean = ObjectsCompat.equals(oldItem, newItem)
    }

    override fun createBinding(parent: ViewGroup): ItemViciniteeCardBinding {
        val binding = ItemViciniteeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The button reads the pass from the binding when clicked, so a recycled card opens the
        // pass it shows now; with no pass bound it does nothing.
        binding.showBarcodeButton.setOnClickListener { binding.pass?.let(onPassSelected) }
        return binding
    }

    override fun bind(binding: ItemViciniteeCardBinding, item: ViciniteePass) {
        binding.pass = item
        binding.color = getThemeColor()
        binding.shouldShowBarcodeButton = true
    }

    /**
     * The theme color is only read in bind, so every card must be rebound to show a new one.
     */
    override fun themeColorChanged() {
        notifyDataSetChanged()
    }
}
