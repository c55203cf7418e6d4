package com.fenrotra.equiemandroid.views.components

import android.content.Context
import android.util.AttributeSet
import com.fenrotra.equiemandroid.module.presentation.views.components.DisocuntCodeEditText

/**
 * Field for an HID invitation code; typed like a discount code: one line, capitals, no spaces.
 */
class HiDInviteCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : DisocuntCodeEditText(context, attrs, defStyleAttr)
