/*
 * A LinearLayoutManager that forces each child's main-axis size to an equal share of the available
 * space. Each layout-params factory runs its result through span. checkLayoutParams rejects params
 * whose size differs from the current share, so RecyclerView regenerates them and they are resized
 * when the item count or the view size changes.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.module.presentation.extensions.dpToPixels

/**
 * A linear layout that shares its width (or height) evenly between all items, leaving [spacing] dp
 * between neighbours, so the whole list shows without scrolling.
 */
class SpanningLinearLayoutManager(
    private val context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val spacing: Int
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * All three factories resize the params they get from LinearLayoutManager. No child keeps a
     * size it was inflated with.
     */
    override fun generateDefaultLayoutParams() = span(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(lp: android.view.ViewGroup.LayoutParams?) = span(super.generateLayoutParams(lp))

    override fun generateLayoutParams(c: Context, attrs: android.util.AttributeSet) =
        span(super.generateLayoutParams(c, attrs))

    /**
     * A size mismatch makes this return false. RecyclerView then passes the params back through
     * generateLayoutParams, which resizes them.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?) = super.checkLayoutParams(lp) && lp != null &&
        (if (orientation == HORIZONTAL) lp.width == itemSize() else lp.height == itemSize())

    private fun span(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams = lp.apply {
        if (orientation == HORIZONTAL) width = itemSize() else height = itemSize()
    }

    private fun itemSize(): Int {
        // With no items the count is treated as 1, which avoids dividing by zero.
        val count = itemCount.coerceAtLeast(1)
        val space = if (orientation == HORIZONTAL) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom
        // Integer arithmetic in pixels. For example, with width 1000, no padding, spacing that
        // converts to 16 px and 5 items, the result is (1000 - 64) / 5 = 187. Before layout the
        // width is 0, and a negative result becomes 0.
        return ((space - spacing.dpToPixels(context) * (count - 1)) / count).coerceAtLeast(0)
    }
}
