package com.fenrotra.equiemandroid.module.presentation.views.components

import android.widget.EditText

/**
 * Told when the user closes the keyboard with back while editing [editText].
 */
interface CustomEditTextListener {
    fun onKeyboardDismissed(editText: EditText)
}
