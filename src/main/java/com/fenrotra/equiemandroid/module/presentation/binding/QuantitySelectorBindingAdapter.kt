package com.fenrotra.equiemandroid.module.presentation.binding

import androidx.databinding.BindingAdapter
import com.fenrotra.equiemandroid.module.presentation.views.components.QuantitySelector

/**
 * Null leaves that bound as it is; the quantity goes through [QuantitySelector.setQuantity] after
 * the bounds are set.
 */
@BindingAdapter(value = ["min", "max", "quantity"], requireAll = false)
fun QuantitySelector.setMinMaxValue(min: Int?, max: Int?, quantity: Int?) {
    min?.let { this.min = it }
    max?.let { this.max = it }
    quantity?.let { setQuantity(it) }
}
