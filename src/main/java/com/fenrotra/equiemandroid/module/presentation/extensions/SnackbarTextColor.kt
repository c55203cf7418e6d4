/*
 * Recolors a snackbar's message through the Material text view id and returns the snackbar for
 * chaining.
 */
package com.fenrotra.equiemandroid.module.presentation.extensions

import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

fun Snackbar.setSnackbarTextColor(color: Int): Snackbar {
    val textView = this.view.findViewById<TextView>(R.id.snackbar_text)
    textView.setTextColor(color)
    return this
}
