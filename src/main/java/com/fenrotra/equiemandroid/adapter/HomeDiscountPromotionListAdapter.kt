/*
 * Shows discount promotions as data-bound cards, each tinted with the base adapter's theme color.
 * Each card is wired to a terms-and-conditions callback alongside the item-selection callback
 * passed to the base class. The companion object doubles as the DiffUtil callback, so list updates
 * match cards by id and rebind only those whose promotion no longer equals the old one. A theme
 * color change rebinds every card so the new color is applied.
 */
package com.fenrotra.equiemandroid.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.DiffUtil
import com.fenrotra.equiemandroid.databinding.DiscountPromotionCardBinding
import com.fenrotra.equiemandroid.model.DiscountPromotion
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundListAdapter

class HomeDiscountPromotionListAdapter(onItemSelected: (item: DiscountPromotion) -> Unit,
                                       private val onTCSelected: (item: DiscountPromotion) -> Unit)
    : DataBoundListAdapter<DiscountPromotion, DiscountPromotionCardBinding>(
        diffCallback = Companion,
        onItemSelected = onItemSelected
) {

    /**
     * Cards with the same id are the same item; ObjectsCompat.equals is null-safe, and content
     * counts as changed whenever the promotion's equals returns false.
     */
    companion object : DiffUtil.ItemCallback<DiscountPromotion>() {
        override fun areItemsTheSame(oldItem: DiscountPromotion, newItem: DiscountPromotion): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: DiscountPromotion, newItem: DiscountPromotion): Boolean = ObjectsCompat.equals(oldItem, newItem)
    }

    override fun createBinding(parent: ViewGroup): DiscountPromotionCardBinding {
        return DiscountPromotionCardBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun bind(binding: DiscountPromotionCardBinding, item: DiscountPromotion) {
        binding.discountPromotion = item
        binding.discountCodeTextView.setTextColor(getThemeColor())
        binding.copyImageView.drawable.setTint(getThemeColor())
        // Tints the icon; the next line recolors a mutate()d copy of the background so other views
        // from the same resource keep theirs, at alpha 25 of 255 (about 10%), e.g. 0xFF2196F3
        // becomes 0x192196F3.
        binding.promotionImageView.drawable.setTint(getThemeColor())
        ((binding.promotionImageView.background as GradientDrawable).mutate() as GradientDrawable).setColor(ColorUtils.setAlphaComponent(getThemeColor(), 25))
        // The listener is replaced on each bind, so a recycled card reports the promotion it
        // currently shows.
        binding.termsConditionButton.setOnClickListener { onTCSelected(item) }
    }

    override fun themeColorChanged() {
        notifyDataSetChanged()
    }

}
