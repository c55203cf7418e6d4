/*
 * Shows checkout cart lines, each row holding a nested modifier list, and lets the host delete,
 * look up and restore lines. The currency code from submitList(items, currencyCode) is kept in
 * currencyCodeIn for every later bind, so that overload must be the first submission. Deletions go
 * out through onDeleteItemSelected, while removeAt and restoreItems resubmit an edited copy of
 * currentList.
 */
package com.fenrotra.equiemandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemCartCheckoutProductBinding
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

class CartProductCheckoutAdapter(
    private val onDeleteItemSelected: (position: Int, item: Cart) -> Unit
) : DataBoundListAdapter<Cart, ListItemCartCheckoutProductBinding>(Companion) {

    private lateinit var currencyCodeIn: String

    override fun createBinding(parent: ViewGroup): ListItemCartCheckoutProductBinding {

        val binding = ListItemCartCheckoutProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return binding
    }

    override fun bind(
        binding: ListItemCartCheckoutProductBinding,
        item: Cart
    ) {
        // A fresh modifier adapter on each bind keeps a recycled row from showing another line's
        // modifiers.
        val cartProductCheckoutModAdapter = CartProductCheckoutModAdapter()
        binding.modListView.adapter = cartProductCheckoutModAdapter
        binding.currencyCode = currencyCodeIn
        binding.cart = item

        binding.deleteItemButton.setOnClickListener {
            // The position is found at tap time, so it reflects removals since the bind; indexOf
            // gives -1 if the line is no longer listed.
            onDeleteItemSelected(currentList.indexOf(item), item)
        }

        // submitList to the modifiers adapter to display the modifier with its choices
        cartProductCheckoutModAdapter.updateList(item.mods)
    }

    fun itemAt(position: Int): Cart? =
        currentList.getOrNull(position)

    fun removeAt(position: Int) {
        // currentList is read-only, so removal works on a copy; a position outside 0 until size
        // throws IndexOutOfBoundsException.
        val list = currentList.toMutableList().also { it.removeAt(position) }
        super.submitList(list)
    }

    fun restoreItems(items: List<Cart>) {
        val mutableList: MutableList<Cart> = currentList.toMutableList()
        // Restored lines are appended at the end of the list, not put back at their earlier
        // positions.
        items.forEach {
            mutableList.add(it)
        }
        super.submitList(mutableList)
    }

    fun submitList(items: List<Cart>, currencyCode: String) {
        currencyCodeIn = currencyCode
        super.submitList(items)
    }

    companion object : DiffUtil.ItemCallback<Cart>() {

        override fun areItemsTheSame(oldItem: Cart, newItem: Cart): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Cart, newItem: Cart): Boolean {
            return oldItem == newItem
        }
    }
}
