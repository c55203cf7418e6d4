/*
 * A text field that, when back is released while it has focus, clears that focus and passes itself
 * to the listener set through setCustomListener. The key event still goes on to the superclass,
 * and its result is what this method returns.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

/**
 * A text field whose back key, while the keyboard is up, drops the focus and tells the listener.
 */
open class CustomFontTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    private var customListener: CustomEditTextListener? = null

    fun setCustomListener(listener: CustomEditTextListener?) {
        customListener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Acting on ACTION_UP only makes one back press fire once, and hasFocus keeps it quiet
        // when the field is not being edited.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && hasFocus()) {
            // Focus is cleared before the callback, so the listener already sees the field
            // unfocused.
            clearFocus()
            customListener?.onKeyboardDismissed(this)
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
