/*
 * Presents delivery methods as radio rows with a single selection, tinting the checked button with
 * a colour from the caller and showing an instructions field on the checked row when that option
 * is a delivery. submitList replaces all state (items, selection, error resource and colour) and
 * refreshes every row. It must run before any bind, because themeColor has no value until then.
 * Tapping an unselected row only reports it through onItemSelected; the adapter does not move the
 * check itself, so the caller must submit again with the new initial item.
 */
package com.fenrotra.equiemandroid.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.databinding.ListItemDeliveryRadioCheckBinding
import com.fenrotra.equiemandroid.module.common.ui.resources.R
import com.fenrotra.equiemandroid.module.mapping.model.AvailableDeliveryMethod
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundViewHolder
import com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener
import kotlin.properties.Delegates

class CartCheckoutDeliveryLocationAdapter(
    private val onItemSelected: (AvailableDeliveryMethod) -> Unit,
    private val editTextCallback: CustomEditTextListener
) : RecyclerView.Adapter<DataBoundViewHolder<out ListItemDeliveryRadioCheckBinding>>() {

    /**
     * Selection is compared by id, not by object equality.
     */
    private var selectedItem: AvailableDeliveryMethod? = null
    /**
     * This is passed unchanged to every row's binding.
     */
    private var deliveryInstructionsErrorResId: Int = 0
    private val items = mutableListOf<AvailableDeliveryMethod>()
    // Tint colour of the checked radio button
    private var themeColor by Delegates.notNull<Int>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBoundViewHolder<ListItemDeliveryRadioCheckBinding> {
        val binding = ListItemDeliveryRadioCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DataBoundViewHolder<out ListItemDeliveryRadioCheckBinding>,
        position: Int
    ) {
        items.getOrNull(position)?.let { option ->
            val optionId = option.id
            val isChecked = (optionId == selectedItem?.id)

            // The first state set matches any unchecked state, and the second matches the checked
            // state, which gets the theme colour.
            val colorStateList = ColorStateList(
                arrayOf(
                    // Unchecked state
                    intArrayOf(-android.R.attr.state_checked),
                    // Check state
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    ContextCompat.getColor(holder.binding.root.context, R.color.black_alpha_20),
                    themeColor
                )
            )

            holder.binding.radioBox.buttonTintList = colorStateList
            holder.binding.label = option.name
            holder.binding.isChecked = isChecked
            // The text always comes from the selected item, but the field is visible only on the
            // checked delivery row, so each row shows only its own text.
            holder.binding.deliveryInstructions = selectedItem?.userDeliveryInstructions
            holder.binding.deliveryInstructionsErrorResId = deliveryInstructionsErrorResId
            holder.binding.isDeliveryInstructionVisible = (isChecked && option.isDelivery)
            holder.binding.listener = editTextCallback
            // Applies the bindings now so a recycled row is not drawn with its previous values for
            // one frame.
            holder.binding.executePendingBindings()

            holder.itemView.setOnClickListener {
                // A tap on the row that is already checked does nothing.
                if (selectedItem?.id != option.id) {
                    onItemSelected(option)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun submitList(
        items: List<AvailableDeliveryMethod>,
        initialItem: AvailableDeliveryMethod?,
        deliveryInstructionsErrorResId: Int,
        themeColor: Int
    ) {
        this.deliveryInstructionsErrorResId = deliveryInstructionsErrorResId
        this.selectedItem = initialItem

        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not alter what is shown until the next submit.
        this.items.clear()
        this.items.addAll(items)

        this.themeColor = themeColor

        notifyDataSetChanged()
    }
}
