/*
 * Lets layouts set customTint on a FaceScoreRecyclerView, handing the colour to its setThemeColor.
 */
package com.fenrotra.equiemandroid.module.presentation.binding

import androidx.databinding.BindingAdapter
import com.fenrotra.equiemandroid.module.presentation.views.components.FaceScoreRecyclerView

@BindingAdapter("customTint")
fun FaceScoreRecyclerView.customTint(color: Int) {
    setThemeColor(color)
}
