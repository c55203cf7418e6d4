/*
 * Wraps an inflated image in a ConstraintLayout whose height shrinks as a scroll fraction grows.
 * The constructor reads the declared layout_height and scaleType, derives a translatable band of
 * 60% of that height and makes the inner image taller than the view. percent() then shrinks the
 * view, fades it and shifts the image up by half the shrink.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenrotra.equiemandroid.module.presentation.databinding.CustomParallaxImageBinding
import com.fenrotra.equiemandroid.module.presentation.extensions.changeLayoutParams
import com.fenrotra.equiemandroid.module.utils.extensions.limit

class ParallaxScrollImageView @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val originalHeight: Int
    private val translatableHeight: Int
    private val scaleType: ImageView.ScaleType
    internal lateinit var binding: CustomParallaxImageBinding

    val imageView by lazy { binding.parallaxImageView }

    companion object {
        private const val SCALE = 0.4f
        private const val HEIGHT_MULTIPLIER = 0.6
        private const val DEFAULT_SCALE_TYPE = 6
    }

    init {
        val typeArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_height))
        originalHeight = typeArray.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        // scaleType is read as a raw int from the android namespace and matched to ScaleType by
        // ordinal; a value with no match gives CENTER_CROP.
        scaleType = getScaleType(attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "scaleType", DEFAULT_SCALE_TYPE)?: DEFAULT_SCALE_TYPE)
        translatableHeight = (originalHeight * HEIGHT_MULTIPLIER).toInt()
        typeArray.recycle()

        // Called last because it reads originalHeight and scaleType, which are assigned above.
        init()
    }

    private fun init() {
        binding = CustomParallaxImageBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.parallaxImageView.changeLayoutParams {
            // With originalHeight 500, translatableHeight is 300 and the image gets 500 + 120 =
            // 620.
            it.height = originalHeight + (translatableHeight * SCALE).toInt()
        }
        binding.parallaxImageView.scaleType = scaleType
    }

    private fun getScaleType(typeValue: Int): ImageView.ScaleType {
        ImageView.ScaleType.values().forEach {
            if (typeValue == it.ordinal) return it
        }
        return ImageView.ScaleType.CENTER_CROP
    }

    @Synchronized
    fun percent(percent: Float) {
        // At percent 0.5 with originalHeight 500 the view gets height 350 and alpha 0.5, and the
        // image gets translationY -75; inputs outside 0 to 1 are clamped first.
        val targetPercent = percent.limit(0f, 1f)
        this.changeLayoutParams {
            it.height = originalHeight - (translatableHeight * targetPercent).toInt()
            this.alpha = 1 - targetPercent
            binding.parallaxImageView.translationY = -(translatableHeight * targetPercent) / 2
        }
    }
}
