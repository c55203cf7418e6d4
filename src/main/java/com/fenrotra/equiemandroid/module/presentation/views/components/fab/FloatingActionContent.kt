/*
 * Holds the icon, label and spinner inside a FloatingActionLayout. It keeps an icon and a colour
 * for each state, taken from XML with shared fallbacks. updateState applies the drawable and
 * colour for the current state and then runs showProgress again, so the icon is visible only when
 * there is no spinner and the drawable is not null. setThemeColor changes only the off colour and
 * then applies the current state again.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components.fab

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone
import com.fenrotra.equiemandroid.module.presentation.databinding.CustomFabWithProgressBinding

/**
 * Icon and label of a [FloatingActionLayout]. Each state has its own icon (app:drawable_on,
 * app:drawable_off, else android:drawable) and colour (app:foregroundColor_on/_off, else
 * app:foregroundColor); while an update is in progress a spinner takes the icon's place.
 */
class FloatingActionContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Internal, so code elsewhere in the module can reach the views directly.
     */
    internal val binding = CustomFabWithProgressBinding.inflate(LayoutInflater.from(context), this, true)

    private var drawableOn: Drawable? = null
    private var drawableOff: Drawable? = null
    private var foregroundOn = Color.WHITE
    private var foregroundOff = Color.BLACK
    /**
     * Remembered, so setThemeColor can apply the current state again after a colour changes.
     */
    private var state = FloatingActionState.OFF
    /**
     * Remembered, so updateState does not undo a spinner that is already showing.
     */
    private var inProgress = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FloatingActionContent).apply {
            binding.fabTextView.text = getString(R.styleable.FloatingActionContent_android_text)
            val drawable = getDrawable(R.styleable.FloatingActionContent_android_drawable)
            // Each state falls back to android:drawable. If neither attribute is set, that state
            // has no icon and the image view is hidden.
            drawableOn = getDrawable(R.styleable.FloatingActionContent_drawable_on) ?: drawable
            drawableOff = getDrawable(R.styleable.FloatingActionContent_drawable_off) ?: drawable
            // A missing foregroundColor gives black, and each state's colour falls back to that.
            val foreground = getColor(R.styleable.FloatingActionContent_foregroundColor, Color.BLACK)
            foregroundOn = getColor(R.styleable.FloatingActionContent_foregroundColor_on, foreground)
            foregroundOff = getColor(R.styleable.FloatingActionContent_foregroundColor_off, foreground)
            // Checked with hasValue, so the layout's own background is left alone when the
            // attribute is missing.
            if (hasValue(R.styleable.FloatingActionContent_backgroundColor)) {
                binding.root.setBackgroundColor(getColor(R.styleable.FloatingActionContent_backgroundColor, 0))
            }
            recycle()
        }
        // Applies the XML values at once, in the off state.
        updateState(state)
    }

    fun updateState(state: FloatingActionState) {
        this.state = state
        val on = state == FloatingActionState.ON
        val color = if (on) foregroundOn else foregroundOff
        binding.fabImageView.setImageDrawable(if (on) drawableOn else drawableOff)
        binding.fabImageView.imageTintList = ColorStateList.valueOf(color)
        binding.fabTextView.setTextColor(color)
        binding.fabProgressBar.indeterminateTintList = ColorStateList.valueOf(color)
        // Run after the drawable is set because the icon's visibility depends on whether that
        // state's drawable is null.
        showProgress(inProgress)
    }

    fun setText(text: String?) {
        binding.fabTextView.text = text
    }

    /**
     * The colour of the label and icon while off.
     */
    fun setThemeColor(color: Int) {
        // Only the off colour changes. The on colour stays as set in XML.
        foregroundOff = color
        updateState(state)
    }

    fun showProgress(inProgress: Boolean) {
        this.inProgress = inProgress
        binding.fabProgressBar.setVisibleOrGone(inProgress)
        // The icon is hidden while the spinner shows, and also when the current state has no
        // drawable.
        binding.fabImageView.setVisibleOrGone(!inProgress && binding.fabImageView.drawable != null)
    }
}
