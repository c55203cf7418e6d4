package com.fenrotra.equiemandroid.common

import android.view.View

/**
 * Click on a checkout row's change button, as the checkout bindings call it.
 */
fun interface OnCreditCardCallback {
    fun onClickChange(view: View)
}
