/*
 * Collapses or expands a view by rewriting its layout height on each animation frame and
 * requesting layout. Both directions time the animation at 2 ms per dp of height.
 */
package com.fenrotra.equiemandroid.module.presentation.extensions

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import com.fenrotra.equiemandroid.module.presentation.views.components.helpers.onAnimationEnd
import com.fenrotra.equiemandroid.module.utils.delay

fun View.setHeight(newHeight: Int) = changeLayoutParams { it.height = newHeight }

fun View.slideDecreaseHeight(gone: Boolean = true) {

    // Only a visible view collapses; otherwise the call does nothing.
    if (visibility == View.VISIBLE) {
        val initialHeight = measuredHeight

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The final frame is skipped, and the small height is never restored, so a later
                // expand must set the height again.
                if (interpolatedTime != 1f) {
                    setHeight(initialHeight - (initialHeight * interpolatedTime).toInt())
                    requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }.apply {
            onAnimationEnd {
                visibility = if (gone) View.GONE else View.INVISIBLE
            }
        }

        // 2 ms per dp
        animation.duration = ((initialHeight / context.resources.displayMetrics.density).toInt() * 2).toLong()
        // Example: 300 px at density 2.0 is 150 dp, so the animation lasts 300 ms.
        startAnimation(animation)
    }
}

fun View.slideIncreaseHeight(height: Int = 0, forced: Boolean = false) {

    // forced runs the expansion even when the view is already visible.
    if (visibility != View.VISIBLE || forced) {
        measure(
            View.MeasureSpec.makeMeasureSpec((parent as? View)?.width ?: width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // A height of 0 means the natural height, measured at the parent's width (or the view's
        // own width) with no height limit.
        val targetHeight = if (height == 0) measuredHeight else height

        // The view starts at one pixel before the visibility change passed to delay.
        setHeight(1)
        delay({ visibility = View.VISIBLE }, 50)

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

                // On the last frame the height becomes WRAP_CONTENT when none was given, so later
                // content can resize the view.
                setHeight(
                    if (interpolatedTime == 1f)
                        if (height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else height
                    else
                        (targetHeight * interpolatedTime).toInt()
                )
                requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }.apply {
            onAnimationEnd {
                visibility = View.VISIBLE
            }
        }


        // 2 ms per dp
        animation.duration = ((targetHeight / context.resources.displayMetrics.density).toInt() * 2).toLong()
        startAnimation(animation)
    }
}
