/*
 * Lets layouts set customTint on a ProgressBar, tinting its indeterminate drawable with one colour
 * for every state.
 */
package com.fenrotra.equiemandroid.module.presentation.binding

import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter

@BindingAdapter("customTint")
fun ProgressBar.customTint(color: Int) {
    indeterminateTintList = ColorStateList.valueOf(color)
}
