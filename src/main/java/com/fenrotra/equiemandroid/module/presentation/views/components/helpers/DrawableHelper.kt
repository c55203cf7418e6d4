/*
 * Builds a drawable step by step on one mutable instance. Each call replaces the stored drawable:
 * withDrawable stores a mutated copy, tint wraps and tints it, and size turns it into a bitmap.
 * withColor must come before tint, and withDrawable before every other step, or requireDrawable
 * throws.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tints and sizes a drawable: withContext(c).withDrawable(d).withColor(R.color.x).tint().size(px).get()
 */
class DrawableHelper private constructor(private val context: Context) {
    private var drawable: Drawable? = null
    private var color = 0

    /**
     * mutate stops the tint from changing other drawables that share the same resource state.
     */
    fun withDrawable(drawable: Drawable) = apply { this.drawable = drawable.mutate() }

    /**
     * [colorRes] is a colour resource id.
     */
    fun withColor(colorRes: Int) = apply { color = ContextCompat.getColor(context, colorRes) }

    /**
     * Uses the colour last set with withColor. Without it the colour is 0, which is fully
     * transparent.
     */
    fun tint() = apply {
        drawable = DrawableCompat.wrap(requireDrawable()).also { DrawableCompat.setTint(it, color) }
    }

    /**
     * Redraws the drawable as a square bitmap of [size] pixels.
     */
    fun size(size: Float) = apply {
        // createBitmap throws on a size of 0, so the size is at least 1 px. Fractions are cut off,
        // so 24.9 gives 24.
        val px = size.toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888)
        requireDrawable().apply {
            setBounds(0, 0, px, px)
            draw(Canvas(bitmap))
        }
        drawable = BitmapDrawable(context.resources, bitmap)
    }

    fun get(): Drawable = requireDrawable()

    /**
     * Thrown by every step after the factory until withDrawable has been called.
     */
    private fun requireDrawable() = drawable ?: throw IllegalStateException("call withDrawable() first")

    companion object {
        fun withContext(context: Context) = DrawableHelper(context)
    }
}
