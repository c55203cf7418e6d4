/*
 * Presents destinations as a single-choice radio list tinted with a theme color. submitList
 * replaces the items, stores the color and preselects the first default destination.
 * selectedItemId is the only selection state. A click clears the old row, reports the new
 * destination, records its uuid and redraws that row.
 */
package com.fenrotra.equiemandroid.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.databinding.ListItemRadioCheckBinding
import com.fenrotra.equiemandroid.module.common.ui.resources.R
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundViewHolder
import com.fenrotra.equiemandroid.module.storage.destination.model.Destination
import kotlin.properties.Delegates

class ProfileBuildingAdapter(
  private val onItemSelected: (Destination) -> Unit
) : RecyclerView.Adapter<DataBoundViewHolder<out ListItemRadioCheckBinding>>() {

  /**
   * Holds the uuid of the checked row; null means nothing is checked.
   */
  private var selectedItemId: String? = null
  private var items = mutableListOf<Destination>()
  /**
   * Reading this before submitList throws, but until then the item count is zero and no row is
   * bound.
   */
  private var themeColor: Int by Delegates.notNull()

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): DataBoundViewHolder<ListItemRadioCheckBinding> {
    return DataBoundViewHolder(
      ListItemRadioCheckBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(
    holder: DataBoundViewHolder<out ListItemRadioCheckBinding>,
    position: Int
  ) {
    // Returns early if the position is stale after the list changed.
    val item = items.getOrNull(position) ?: return
    // Unchecked radios take the translucent black tint and checked ones the theme color.
    val colorStates = arrayOf(
      intArrayOf(-android.R.attr.state_checked),
      intArrayOf(android.R.attr.state_checked)
    )

    val colorList = intArrayOf(
      ContextCompat.getColor(holder.binding.root.context, R.color.black_alpha_20),
      themeColor
    )

    holder.binding.radioBox.buttonTintList = ColorStateList(colorStates, colorList)
    holder.binding.label = item.name
    // With no selection this compares against an empty string rather than null.
    holder.binding.isChecked = item.uuid == (selectedItemId ?: "")
    // Clearing first lets the old row redraw unchecked using the old id before the new id is
    // stored. The position here is the one captured when the row was bound.
    holder.itemView.setOnClickListener {
      clearSelection()
      onItemSelected.invoke(item)
      selectedItemId = item.uuid
      notifyItemChanged(position, item)
    }
    holder.binding.executePendingBindings()
  }

  override fun getItemCount(): Int = items.size

  fun submitList(items: List<Destination>, themeColor: Int) {
    // Only the first destination marked default is preselected; with none, the list starts
    // unchecked.
    selectedItemId = items.find { it.isDefault }?.uuid
    this.items.clear()
    this.items.addAll(items)
    this.themeColor = themeColor
    // A full refresh is used because the whole list and the tint color may have changed.
    notifyDataSetChanged()
  }

  private fun clearSelection() {
    if (selectedItemId != null) {
      // If the stored id is no longer in the list, the method returns without clearing it.
      val selectedItem = items.find { it.uuid == selectedItemId } ?: return
      items.indexOfFirst { it.uuid == selectedItemId }.apply {
        // The id is cleared before notifying, so the rebound old row reads as unchecked.
        selectedItemId = null
        notifyItemChanged(this, selectedItem)
      }
    }
  }
}
