package com.fenrotra.equiemandroid.module.presentation.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.equiemandroid.module.presentation.extensions.dpToPixels

/**
 * Puts [horizontalSpacing] dp between items side by side and [verticalSpacing] dp between rows;
 * nothing before the first item.
 */
class SimpleDecorator(private val horizontalSpacing: Int, private val verticalSpacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = horizontalSpacing.dpToPixels(view.context)
            outRect.top = verticalSpacing.dpToPixels(view.context)
        }
    }
}
