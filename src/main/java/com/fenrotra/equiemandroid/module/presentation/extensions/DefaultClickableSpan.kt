package com.fenrotra.equiemandroid.module.presentation.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * An underlined link drawn in [color] that hands the tap to [onClickListener].
 */
class DefaultClickableSpan(
    private val color: Int,
    private val onClickListener: View.OnClickListener? = null
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickListener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = true
    }
}
