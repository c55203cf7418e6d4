/*
 * A capsule-shaped button layout whose label comes from the android:text attribute at inflation
 * and can later be replaced by setTitle. The constructor reads the attributes before inflating,
 * because init copies the parsed text into the label. Clicks are forwarded to the inner capsule
 * layout. Setting themeColor recolors both the label and the background's border.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.common.ui.resources.R as ResourcesR
import com.fenrotra.equiemandroid.module.presentation.databinding.CustomCapsuleButtonBinding
import kotlin.properties.Delegates

class CapsuleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var text: String = ""

    internal lateinit var binding: CustomCapsuleButtonBinding

    /**
     * The border only changes when the background is a RippleDrawable whose
     * android.R.id.background layer is a GradientDrawable. A layer of another type is skipped
     * without notice, while a background that is not a RippleDrawable makes the cast throw.
     */
    var themeColor: Int by Delegates.observable(0) { property, oldValue, newValue ->
        binding.labelText.setTextColor(themeColor)

        // Tints the border of the background's shape
        val gradient =
            (binding.capsuleButtonLayout.background as RippleDrawable).findDrawableByLayerId(android.R.id.background)

        val stroke = resources.getDimensionPixelSize(ResourcesR.dimen.capsule_button_border)
        (gradient as? GradientDrawable)?.let {
            it.setStroke(stroke, themeColor)
        }
    }

    init {
        initTypedArray(attrs = attrs)
        init()
    }

    private fun initTypedArray(attrs: AttributeSet?) {
        val attributes =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CapsuleButton, 0, 0
            )
        text =
            attributes.getString(R.styleable.CapsuleButton_android_text)
                ?: ""
        attributes.recycle()
    }

    private fun init() {
        binding = CustomCapsuleButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        addView(binding.root)

        binding.labelText.text = text
    }

    fun setTitle(title: String) {
        binding.labelText.text = title
    }

    /**
     * Overridden so that listeners attach to the inner layout, which carries the ripple
     * background, instead of to this outer container.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.capsuleButtonLayout.setOnClickListener(l)
    }

    /**
     * INVISIBLE keeps the label's space, so the capsule keeps its size while loading.
     */
    fun isLoading(yes: Boolean) {
        if (yes) {
            binding.labelText.visibility = View.INVISIBLE
        } else {
            binding.labelText.visibility = View.VISIBLE
        }
    }
}
