/*
 * Lets layouts set customTint on a SearchHeader, handing the colour to its setThemeColor.
 */
package com.fenrotra.equiemandroid.module.presentation.binding

import androidx.databinding.BindingAdapter
import com.fenrotra.equiemandroid.module.presentation.views.components.SearchHeader

@BindingAdapter("customTint")
fun SearchHeader.customTint(color: Int) {
    setThemeColor(color)
}
