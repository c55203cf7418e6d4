/*
 * A text view that adds the underline paint flag when it is created, so any text it shows is drawn
 * underlined.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view drawn underlined, used for text buttons.
 */
class UnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // OR-ing the flag keeps any paint flags already set, such as anti-aliasing or
        // strike-through.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
