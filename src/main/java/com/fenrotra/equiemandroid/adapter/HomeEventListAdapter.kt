/*
 * Lays out events as fixed-size cards, 85% of the screen wide and a shared list-item height tall,
 * colored with the base adapter's theme color. Sizes are computed lazily once and applied when
 * each card's binding is inflated. Colors, the event and the RSVP click handler are applied on
 * every bind. Items are diffed by id, then by equality, through the companion object.
 */
package com.fenrotra.equiemandroid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.ListItemEventBinding
import com.fenrotra.equiemandroid.module.common.ui.resources.R
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter
import com.fenrotra.equiemandroid.module.presentation.extensions.changeLayoutParams
import com.fenrotra.equiemandroid.module.presentation.extensions.getScreenWidth

class HomeEventListAdapter(private val context: Context, onItemSelected: (item: Event) -> Unit, private val onRsvpSelected: (item: Event) -> Unit)
    : DataBoundListAdapter<Event, ListItemEventBinding>(
        diffCallback = Companion,
        onItemSelected = onItemSelected
) {

    companion object : DiffUtil.ItemCallback<Event>() {
        override fun areItemsTheSame(oldItem: Event, newItem: Event) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Event, newItem: Event) = ObjectsCompat.equals(oldItem, newItem)
    }

    /**
     * Lazy, so the dimension lookup runs once per adapter instance, when the first card is
     * inflated.
     */
    private val itemHeight by lazy {
        context.resources.getDimensionPixelSize(R.dimen.list_item_height)
    }

    /**
     * Computed on first use and then kept, e.g. a 1080 px wide screen gives 918 px; a later change
     * in screen width does not update it for this adapter.
     */
    private val itemWidth by lazy {
        (getScreenWidth() * 0.85).toInt()
    }

    override fun createBinding(parent: ViewGroup): ListItemEventBinding {
        val binding = ListItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.changeLayoutParams {
            it.width = itemWidth
            it.height = itemHeight
        }
        return binding
    }

    override fun bind(binding: ListItemEventBinding, item: Event) {
        binding.heroImageView.setBackgroundColor(getThemeColor())
        binding.rsvpButton.setThemeColor(getThemeColor())
        binding.event = item
        // Reads binding.event at click time rather than capturing item, so the callback gets
        // whatever event the recycled view now holds; nothing is called if it is null.
        binding.rsvpButton.setOnClickListener {
            binding.event?.let { onRsvpSelected(it) }
        }
    }

    /**
     * Rebinding all rows reapplies the new theme color to hero backgrounds and RSVP buttons.
     */
    override fun themeColorChanged() {
        notifyDataSetChanged()
    }

}
