package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver

/**
 * A parallax image that follows its own position on screen while the page scrolls vertically:
 * at the top of the window it shows the image's top part, at the bottom its bottom part.
 */
class VerticalScrollParallaxImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ParallaxImageView(context, attrs, defStyleAttr) {

    private val location = IntArray(2)
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { updateOffset() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
        updateOffset()
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDetachedFromWindow()
    }

    private fun updateOffset() {
        val windowHeight = rootView.height
        if (windowHeight == 0) return
        getLocationInWindow(location)
        val centre = location[1] + height / 2f
        parallaxOffset = centre / windowHeight * 2 - 1
    }
}
