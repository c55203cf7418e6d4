/*
 * A span that sets the paint's typeface for both drawing and measuring the text it covers.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components.helpers

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws the spanned text in [typeface].
 */
class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    /**
     * Measuring uses the same typeface, so line widths and wrapping match the glyphs that are
     * drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
