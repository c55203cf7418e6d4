/*
 * Renders a row of score labels where every item at or before the selected position is filled with
 * the tint colour and the rest are outlined in it. A tap stores the tapped position as the new
 * score and rebinds every item so the fill moves. It then reports the tapped label as an integer
 * to the listener, and a theme change likewise rebinds everything.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundViewHolder
import com.fenrotra.equiemandroid.module.presentation.databinding.NpsItemLayoutBinding
import com.fenrotra.equiemandroid.module.presentation.extensions.dpToPixels

internal class NpsScoreRecyclerAdapter(
        private val context: Context,
        private val itemList: List<String>,
        private var score: Int = -1,
        private var tintColor: Int = Color.WHITE
) : RecyclerView.Adapter<DataBoundViewHolder<NpsItemLayoutBinding>>() {
    var feedbackScoreSelectedListener: FeedbackScoreSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<NpsItemLayoutBinding> {
        val binding = NpsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataBoundViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<NpsItemLayoutBinding>, position: Int) {
        holder.binding.npsScoreValue.text= itemList[position]
        if (position <= score) {
            holder.binding.npsScoreValue.setTextColor(Color.WHITE)
            holder.binding.npsItemLayout.background.colorFilter = BlendModeColorFilterCompat
                    .createBlendModeColorFilterCompat(tintColor, BlendModeCompat.SRC_ATOP)
        } else {
            // Unfilled items get tinted text and a 1 dp tinted outline; the cast below requires
            // the item background to be a GradientDrawable.
            holder.binding.npsScoreValue.setTextColor(tintColor)
            holder.binding.npsItemLayout.background.clearColorFilter()
            (holder.binding.npsItemLayout.background as GradientDrawable)
                    .setStroke(1.dpToPixels(context), tintColor)
        }

        holder.binding.npsItemLayout.setOnClickListener {
            score = position
            // Rebinds all items, so the previously selected range is repainted against the new
            // score.
            notifyDataSetChanged()
            // Listeners get the tapped item's label, the score it shows.
            feedbackScoreSelectedListener?.onScoreSelected(itemList[position].toInt())
        }
    }

    fun setThemeColor(color: Int) {
        tintColor = color
        notifyDataSetChanged()
    }

}
