/*
 * Shows credit cards in a single-choice list where the selection lives in selectedItemId rather
 * than in the cards. submitList replaces all rows and selects the first card marked default. A row
 * click clears the old selection, reports the card through onItemSelected, stores its uuid and
 * redraws both affected rows. itemAt, removeAt and restoreItem let a caller take a card out by
 * position and put it back.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.databinding.ListItemCreditCardMethodBinding
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundViewHolder
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard

class ProfilePaymentAdapter(
    private val onItemSelected: (CreditCard) -> Unit,
) :
    RecyclerView.Adapter<DataBoundViewHolder<ListItemCreditCardMethodBinding>>() {

    private var items: MutableList<CreditCard> = mutableListOf()
    /**
     * Uuid of the checked card, or null when no card is checked.
     */
    private var selectedItemId: String? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DataBoundViewHolder<ListItemCreditCardMethodBinding> {
        val binding = ListItemCreditCardMethodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DataBoundViewHolder<ListItemCreditCardMethodBinding>,
        position: Int,
    ) {
        val item = items.getOrNull(position) ?: return

        // The indicator appears only when there is more than one card: one card gives false, two
        // give true.
        val shouldShowIndicator = items.size > 1
        holder.binding.creditCard = item
        holder.binding.isChecked =
            item.uuid == (selectedItemId ?: "")
        holder.binding.shouldShowIndicator = shouldShowIndicator

        holder.itemView.setOnClickListener {
            // Clearing first redraws the previously checked row as unchecked before the clicked
            // card is stored and redrawn as checked.
            clearSelection()

            onItemSelected(item)
            selectedItemId = item.uuid
            // The position is looked up again at click time because removals or insertions after
            // binding can shift it.
            val currentPosition = items.indexOf(item)
            if (currentPosition != -1) {
                notifyItemChanged(currentPosition, item)
            }
        }

        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun itemAt(position: Int): CreditCard? {
        return items.getOrNull(position)
    }

    fun removeAt(position: Int) {
        // Throws IndexOutOfBoundsException for a position outside the list; restoreItem accepts
        // positions from 0 through the current size.
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun restoreItem(item: CreditCard, position: Int) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    fun submitList(items: List<CreditCard>) {
        // If no card is marked default the selection becomes null and no row is checked.
        val newSelectedItemId = items.firstOrNull { it.isDefault }
        selectedItemId = newSelectedItemId?.uuid

        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    private fun clearSelection() {
        val currentSelectedId = selectedItemId ?: return
        val currentSelectedItem = items.firstOrNull { it.uuid == currentSelectedId } ?: return
        selectedItemId = null

        val oldIndex = items.indexOfFirst { it.uuid == currentSelectedId }
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex, currentSelectedItem)
        }
    }
}
