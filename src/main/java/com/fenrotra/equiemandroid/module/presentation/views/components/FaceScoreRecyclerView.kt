/*
 * Shows five face icons in a horizontal row that splits the width evenly, and lets the user choose
 * one. FaceAdapter holds the chosen index. A tap stores the new index, rebinds the old and the new
 * row so their tint and scale change, and sends index + 1 to the listener. setThemeColor changes
 * the tint of the chosen face and rebinds every row, so it can be called before or after a choice.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.adapter.DataBoundViewHolder
import com.fenrotra.equiemandroid.module.presentation.databinding.FeedbackItemLayoutBinding

/**
 * Five faces from very unhappy to very happy. Tapping one picks it: it is drawn in the theme
 * colour and grows, the others turn grey, and the listener gets its score (1 to 5).
 */
class FaceScoreRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Kept in a field so the listener and tint setters can reach the adapter without casting the
     * RecyclerView's adapter.
     */
    private val faceAdapter = FaceAdapter()

    init {
        // Spacing 0 means the five faces split the inner width exactly, so none of them needs
        // scrolling to be seen.
        layoutManager = SpanningLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false, 0)
        adapter = faceAdapter
    }

    /**
     * Passing null, or calling with no argument, removes the listener, and later taps then only
     * change the visuals.
     */
    fun setSelectScoreListener(listener: FeedbackScoreSelectedListener? = null) {
        faceAdapter.listener = listener
    }

    fun setThemeColor(color: Int) {
        faceAdapter.tintColor = color
        // Every row is rebound because the chosen face may be any of them, and only binding
        // applies the tint.
        faceAdapter.notifyDataSetChanged()
    }

    private class FaceAdapter : RecyclerView.Adapter<DataBoundViewHolder<FeedbackItemLayoutBinding>>() {
        var listener: FeedbackScoreSelectedListener? = null
        var tintColor = Color.BLACK
        /**
         * -1 means nothing is chosen yet, so every face is drawn grey at normal size.
         */
        private var selected = -1

        override fun getItemCount() = FACES.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBoundViewHolder(FeedbackItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: DataBoundViewHolder<FeedbackItemLayoutBinding>, position: Int) {
            val image = holder.binding.feedbackItemImage
            image.setImageResource(FACES[position])
            image.setColorFilter(if (position == selected) tintColor else Color.LTGRAY)
            (if (position == selected) SELECTED_SCALE else 1f).let { image.animate().scaleX(it).scaleY(it) }
            holder.binding.feedbackItemLayout.setOnClickListener {
                val previous = selected
                // The position is read when the tap happens, not when the row was bound, so the
                // value is still right after rows move.
                selected = holder.bindingAdapterPosition
                // Tapping the face that is already chosen does nothing. The listener is not called
                // again.
                if (previous == selected) return@setOnClickListener
                if (previous >= 0) notifyItemChanged(previous)
                notifyItemChanged(selected)
                // Scores count from 1. For example, when face 2 is chosen and face 4 is tapped,
                // rows 2 and 4 are redrawn and the listener receives 5.
                listener?.onScoreSelected(selected + 1)
            }
        }
    }

    companion object {
        private const val SELECTED_SCALE = 1.2f
        private val FACES = intArrayOf(
            R.drawable.ic_sentiment_very_dissatisfied,
            R.drawable.ic_sentiment_dissatisfied,
            R.drawable.ic_sentiment_neutral,
            R.drawable.ic_sentiment_satisfied,
            R.drawable.ic_sentiment_very_satisfied
        )
    }
}
