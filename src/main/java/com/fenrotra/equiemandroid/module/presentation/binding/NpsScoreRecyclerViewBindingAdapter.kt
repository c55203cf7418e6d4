/*
 * Lets layouts set customTint on an NpsScoreRecyclerView, handing the colour to its setThemeColor.
 */
package com.fenrotra.equiemandroid.module.presentation.binding

import androidx.databinding.BindingAdapter
import com.fenrotra.equiemandroid.module.presentation.views.components.NpsScoreRecyclerView

@BindingAdapter("customTint")
fun NpsScoreRecyclerView.customTint(color: Int) {
    setThemeColor(color)
}
