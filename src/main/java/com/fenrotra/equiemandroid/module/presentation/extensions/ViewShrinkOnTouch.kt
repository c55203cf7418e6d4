/*
 * Gives a view press feedback: on touch down it plays the reduce_size animator on the view, and on
 * release or cancel it plays regain_size. A fresh animator set is inflated for every event.
 */
package com.fenrotra.equiemandroid.module.presentation.extensions

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.fenrotra.equiemandroid.module.presentation.R

@SuppressLint("ClickableViewAccessibility")
fun View.animateShrinkWhenPressing() {
    this.setOnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                (AnimatorInflater.loadAnimator(
                    context,
                    R.animator.reduce_size
                ) as AnimatorSet).apply {
                    setTarget(view)
                    start()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                (AnimatorInflater.loadAnimator(
                    context,
                    R.animator.regain_size
                ) as AnimatorSet).apply {
                    setTarget(view)
                    start()
                }
            }
        }

        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        false
    }
}
