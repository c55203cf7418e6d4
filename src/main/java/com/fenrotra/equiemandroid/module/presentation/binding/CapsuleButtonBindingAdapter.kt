package com.fenrotra.equiemandroid.module.presentation.binding

import androidx.databinding.BindingAdapter
import com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton

/**
 * Sets the capsule's label from the layout.
 */
@BindingAdapter("android:text")
fun CapsuleButton.commentCount(text: String?) {
    setTitle(text.orEmpty())
}
