/*
 * Renders and edits the choices of one VendorProductMod, which it holds and changes in place. The
 * mod's type alone fixes the row count and the one layout used. Click listeners set at creation
 * call choose, which rewrites selectedChoiceIds and redraws, while the text row writes comment
 * directly. Both paths call onChanged only after the mod has been updated, so the listener reads
 * the new state.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.databinding.ListItemVendorProductMultiChoiceBinding
import com.fenrotra.equiemandroid.databinding.ListItemVendorProductSingleChoiceBinding
import com.fenrotra.equiemandroid.databinding.ListItemVendorProductTextChoiceBinding
import com.fenrotra.equiemandroid.module.persistence.model.shop.ModType
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundViewHolder

/**
 * The rows of one mod: a single-choice mod's choices keep one ticked (ticking the ticked one
 * clears it), a multi-choice mod's any number, a free-text mod has one comment row. Every change
 * is written into the mod (selectedChoiceIds, comment) and reported through [onChanged].
 */
class VendorProductModChoiceListAdapter(
    private val mod: VendorProductMod,
    private val currencyCode: String,
    private val onChanged: () -> Unit
) : RecyclerView.Adapter<DataBoundViewHolder<ViewDataBinding>>() {

    /**
     * A free-text mod always has exactly one row, whatever its choices list holds.
     */
    override fun getItemCount() = if (mod.type == ModType.FREE_TEXT) 1 else mod.choices.size

    override fun getItemViewType(position: Int) = when (mod.type) {
        ModType.SINGLE_CHOICE -> R.layout.list_item_vendor_product_single_choice
        ModType.MULTI_CHOICE -> R.layout.list_item_vendor_product_multi_choice
        ModType.FREE_TEXT -> R.layout.list_item_vendor_product_text_choice
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ViewDataBinding> {
        val holder = DataBoundViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false))
        // Listeners are attached once per holder and read bindingAdapterPosition when clicked, so
        // a reused holder acts on the row it currently shows.
        when (val binding = holder.binding) {
            is ListItemVendorProductSingleChoiceBinding -> binding.choiceRadioBox.setOnClickListener { choose(holder.bindingAdapterPosition) }
            is ListItemVendorProductMultiChoiceBinding -> binding.choiceCheckBox.setOnClickListener { choose(holder.bindingAdapterPosition) }
            is ListItemVendorProductTextChoiceBinding -> binding.commentEditText.doAfterTextChanged { text ->
                if (text?.toString().orEmpty() != mod.comment) {
                    // Reached only when the text differs from mod.comment, so setting the same
                    // text again causes no extra onChanged call; a null text counts as empty.
                    mod.comment = text?.toString().orEmpty()
                    onChanged()
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<ViewDataBinding>, position: Int) {
        when (val binding = holder.binding) {
            is ListItemVendorProductSingleChoiceBinding -> {
                binding.modChoice = mod.choices[position]
                binding.currencyCode = currencyCode
                // The tick comes only from selectedChoiceIds, not from the widget's own state, so
                // the redraw after choose shows the stored selection.
                binding.isChecked = mod.choices[position].id in mod.selectedChoiceIds
            }
            is ListItemVendorProductMultiChoiceBinding -> {
                binding.modChoice = mod.choices[position]
                binding.currencyCode = currencyCode
                binding.isChecked = mod.choices[position].id in mod.selectedChoiceIds
            }
            is ListItemVendorProductTextChoiceBinding -> binding.mod = mod
        }
        holder.binding.executePendingBindings()
    }

    private fun choose(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val id = mod.choices[position].id
        // Example with selection [a]: a single-choice click on b gives [b], clicking b again gives
        // [], and a multi-choice click on c gives [a, c]; a ticked choice is always removed,
        // whatever the type.
        mod.selectedChoiceIds = when {
            id in mod.selectedChoiceIds -> mod.selectedChoiceIds - id
            mod.type == ModType.SINGLE_CHOICE -> listOf(id)
            else -> mod.selectedChoiceIds + id
        }
        // Redraws all rows because in single-choice mode picking one choice unticks another row.
        notifyDataSetChanged()
        onChanged()
    }
}
