/*
 * Sets the view's selected state after delayTime ms by posting to the view.
 */
package com.fenrotra.equiemandroid.module.presentation.extensions

import android.view.View

fun View.showElevation(show: Boolean, delayTime: Long = 0) {
    postDelayed({ isSelected = show }, delayTime)
}
