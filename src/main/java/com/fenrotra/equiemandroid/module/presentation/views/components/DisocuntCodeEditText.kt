package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet

/**
 * Field for a discount code: one line, letters turned to capitals and spaces dropped as typed.
 */
open class DisocuntCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : CustomFontTextInputEditText(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        filters = filters + InputFilter.AllCaps() + InputFilter { source, start, end, _, _, _ ->
            if ((start until end).any { source[it].isWhitespace() }) {
                source.subSequence(start, end).filterNot { it.isWhitespace() }
            } else null
        }
    }
}
