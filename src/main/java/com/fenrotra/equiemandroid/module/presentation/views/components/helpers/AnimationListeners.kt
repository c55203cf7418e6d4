/*
 * A Kotlin extension that sets an Animation's listener so only the end callback does anything.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components.helpers

import android.view.animation.Animation

/**
 * Runs [action] once the animation has ended.
 */
fun Animation.onAnimationEnd(action: () -> Unit) {
    // setAnimationListener holds one listener, so this replaces any listener set earlier.
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        // Runs each time the animation ends, including each later run of the same animation.
        override fun onAnimationEnd(animation: Animation?) = action()

        override fun onAnimationRepeat(animation: Animation?) {}
    })
}
