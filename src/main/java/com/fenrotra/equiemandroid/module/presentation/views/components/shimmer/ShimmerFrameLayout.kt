/*
 * A skeleton loader. While the animator runs, dispatchDraw draws the children twice: once into a
 * layer faded to the base alpha, then into a second layer where a tilted gradient band is painted
 * with SRC_IN, so the band only lights pixels the children covered. The animator moves progress
 * from 0 to 1 over each duration and redraws on every frame, which carries the band from just off
 * the left edge to just off the right. It starts when attached if auto-start is on and stops when
 * detached. When stopped, the children are drawn normally.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.fenrotra.equiemandroid.module.presentation.R

/**
 * Draws its children (placeholders) faded to app:shimmer_base_alpha and sweeps a light band across
 * them every app:shimmer_duration ms, while the content loads. The band is app:shimmer_width_ratio
 * of the width, leans by app:shimmer_tilt degrees, is solid over app:shimmer_intensity and fades
 * over app:shimmer_dropoff of its width. It starts by itself unless app:shimmer_auto_start is false.
 */
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val autoStart: Boolean
    private val baseAlpha: Float
    private val widthRatio: Float
    private val tilt: Float
    private val highlightColor: Int
    private val stops: FloatArray
    /**
     * SRC_IN keeps the band only where the layer already holds child pixels, and with their alpha.
     */
    private val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
    private var progress = 0f
    /**
     * Repeats until it is cancelled. progress is the only state shared with dispatchDraw.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    val isShimmerStarted: Boolean get() = animator.isStarted

    init {
        setWillNotDraw(false)
        context.obtainStyledAttributes(attrs, R.styleable.ShimmerFrameLayout).apply {
            autoStart = getBoolean(R.styleable.ShimmerFrameLayout_shimmer_auto_start, true)
            baseAlpha = getFloat(R.styleable.ShimmerFrameLayout_shimmer_base_alpha, 0.3f)
            animator.duration = getInt(R.styleable.ShimmerFrameLayout_shimmer_duration, 1000).toLong()
            widthRatio = getFloat(R.styleable.ShimmerFrameLayout_shimmer_width_ratio, 0.5f)
            tilt = getFloat(R.styleable.ShimmerFrameLayout_shimmer_tilt, 20f)
            val alpha = getFloat(R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha, 1f)
            highlightColor = ColorUtils.setAlphaComponent(
                getColor(R.styleable.ShimmerFrameLayout_shimmer_highlight_color, Color.WHITE),
                (alpha * 255).toInt()
            )
            val intensity = getFloat(R.styleable.ShimmerFrameLayout_shimmer_intensity, 0f).coerceIn(0f, 1f)
            val dropoff = getFloat(R.styleable.ShimmerFrameLayout_shimmer_dropoff, 0.5f).coerceIn(0f, 1f)
            // Gradient stops across the band, running transparent, highlight, highlight,
            // transparent. With intensity 0 and dropoff 0.5 they are 0.25, 0.5, 0.5 and 0.75. With
            // intensity 0.5 and dropoff 0.5 they are 0, 0.25, 0.75 and 1, clamped into 0 to 1.
            stops = floatArrayOf(
                ((1 - intensity - dropoff) / 2).coerceAtLeast(0f),
                (1 - intensity) / 2,
                (1 + intensity) / 2,
                ((1 + intensity + dropoff) / 2).coerceAtMost(1f)
            )
            recycle()
        }
    }

    fun startShimmer() {
        // Checked first, so calling again while running does not restart the sweep.
        if (!animator.isStarted) animator.start()
    }

    fun stopShimmer() {
        animator.cancel()
        // After cancel, isStarted is false, so this redraw takes the plain path and the fade
        // disappears.
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starting here means a view that is reattached, such as in a recycled list, shimmers
        // again.
        if (autoStart) startShimmer()
    }

    override fun onDetachedFromWindow() {
        // Stops the infinite animator, which would otherwise keep invalidating a view that is no
        // longer shown.
        stopShimmer()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Draws the children normally when not shimmering, or before layout, when the width is 0.
        if (!animator.isStarted || width == 0) {
            super.dispatchDraw(canvas)
            return
        }
        val w = width.toFloat()
        val h = height.toFloat()
        // The layer's alpha fades every child equally. For example, 0.3 gives about 76 out of 255.
        val faded = canvas.saveLayerAlpha(0f, 0f, w, h, (baseAlpha * 255).toInt())
        super.dispatchDraw(canvas)
        canvas.restoreToCount(faded)

        // the band, in the highlight colour, only where the children drew something
        val highlight = canvas.saveLayer(0f, 0f, w, h, null)
        // The second draw gives SRC_IN the shape to keep the band inside.
        super.dispatchDraw(canvas)
        val band = w * widthRatio
        // For a width of 400 and a ratio of 0.5, the band is 200 wide. At progress 0 it spans -200
        // to 0, and at progress 1 it spans 600 to 800, so it starts and ends out of view.
        val left = -band + (w + 2 * band) * progress
        paint.shader = LinearGradient(
            left, 0f, left + band, 0f,
            intArrayOf(Color.TRANSPARENT, highlightColor, highlightColor, Color.TRANSPARENT),
            stops, Shader.TileMode.CLAMP
        )
        canvas.rotate(tilt, w / 2, h / 2)
        // The rectangle is much larger than the view, so the rotated band still covers every
        // corner.
        canvas.drawRect(-w, -h, 2 * w, 2 * h, paint)
        canvas.restoreToCount(highlight)
    }
}
