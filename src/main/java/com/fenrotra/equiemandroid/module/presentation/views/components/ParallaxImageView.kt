package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image drawn [PARALLAX_SCALE] times as tall as the view and shifted by [parallaxOffset]
 * (-1 shows its top part, 1 its bottom part), so it can move more slowly than its container.
 */
open class ParallaxImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var parallaxOffset: Float = 0f
        set(value) {
            field = value.coerceIn(-1f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val extra = height * (PARALLAX_SCALE - 1)
        canvas.save()
        canvas.scale(PARALLAX_SCALE, PARALLAX_SCALE, width / 2f, height / 2f)
        canvas.translate(0f, -parallaxOffset * extra / 2 / PARALLAX_SCALE)
        super.onDraw(canvas)
        canvas.restore()
    }

    companion object {
        const val PARALLAX_SCALE = 1.2f
    }
}
