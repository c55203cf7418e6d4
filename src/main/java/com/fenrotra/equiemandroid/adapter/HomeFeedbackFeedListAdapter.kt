/*
 * Renders feedback prompts as cards whose icon depends on whether the item is an NPS survey. The
 * icon, its background, the give-feedback label, the dismiss button and the dismiss progress bar
 * are all colored from the base adapter's theme color. Cards are narrowed to 85% of the screen
 * width only when the list holds more than one item at inflation time, so a lone card keeps its
 * layout width. Dismiss taps go to a separate callback, item selection goes to the base class, and
 * a theme change rebinds every card.
 */
package com.fenrotra.equiemandroid.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.databinding.FeedbackFeedCardBinding
import com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter
import com.fenrotra.equiemandroid.module.presentation.extensions.changeLayoutParams
import com.fenrotra.equiemandroid.module.presentation.extensions.getScreenWidth

class HomeFeedbackFeedListAdapter(private val context: Context,
                                  onItemSelected: (item: FeedbackItem) -> Unit,
                                  private val onDismissSelected: (item: FeedbackItem) -> Unit)
    : DataBoundListAdapter<FeedbackItem, FeedbackFeedCardBinding>(
        diffCallback = Companion,
        onItemSelected = onItemSelected
) {

    companion object : DiffUtil.ItemCallback<FeedbackItem>() {
        /**
         * Fraction of screen width given to each card when more than one is shown.
         */
        const val WIDTH_PERCENTAGE = 0.85

        override fun areItemsTheSame(oldItem: FeedbackItem, newItem: FeedbackItem): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: FeedbackItem, newItem: FeedbackItem): Boolean = ObjectsCompat.equals(oldItem, newItem)
    }

    /**
     * Evaluated once per adapter, e.g. a 1440 px screen gives 1224 px.
     */
    private val itemWidth by lazy {
        (getScreenWidth() * WIDTH_PERCENTAGE).toInt()
    }

    override fun createBinding(parent: ViewGroup): FeedbackFeedCardBinding {
        val binding = FeedbackFeedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // itemCount is read when a view is inflated, not when it is bound, so the width follows
        // the item count at that moment.
        if(itemCount > 1) {
            binding.root.changeLayoutParams {
                it.width = itemWidth
            }
        }
        return binding
    }

    override fun bind(binding: FeedbackFeedCardBinding, item: FeedbackItem) {
        binding.feedbackItem = item

        // A fresh drawable is loaded on each bind so the tint below applies to it; the null
        // argument resolves the resource without a theme.
        binding.feedbackImageView.setImageDrawable(ResourcesCompat.getDrawable(binding.feedbackImageView.resources,
                if (item.isNPS()) R.drawable.ic_nps else R.drawable.ic_feedback,
                null))
        // Tints the icon, then the next line recolors a mutate()d copy of the background at alpha
        // 25 of 255 (about 10%), so other views from the same resource keep their color.
        binding.feedbackImageView.drawable.setTint(getThemeColor())
        ((binding.feedbackImageView.background as GradientDrawable).mutate() as GradientDrawable).setColor(ColorUtils.setAlphaComponent(getThemeColor(), 25))

        // One color for every state of the label's background.
        binding.giveFeedbackTextView.backgroundTintList = ColorStateList.valueOf(getThemeColor())
        binding.dismissButton.setTextColor(getThemeColor())
        // The listener is replaced on each bind, so a recycled card dismisses the item it
        // currently shows.
        binding.dismissButton.setOnClickListener {
            onDismissSelected(item)
        }
        binding.dismissProgressBar.indeterminateTintList = ColorStateList.valueOf(getThemeColor())
    }

    override fun themeColorChanged() {
        notifyDataSetChanged()
    }

}
