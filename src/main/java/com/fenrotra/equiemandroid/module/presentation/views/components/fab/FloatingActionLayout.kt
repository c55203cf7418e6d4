package com.fenrotra.equiemandroid.module.presentation.views.components.fab

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.extensions.animateShrinkWhenPressing

/**
 * A pill-shaped action button (e.g. RSVP or order) with an on and an off state. Its colour follows
 * the state (app:fabColor_on/_off, else app:fabColor) and it passes the state on to the
 * [FloatingActionContent] inside. While an update is in progress, or when interaction is turned
 * off, it takes no taps.
 */
class FloatingActionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var state: FloatingActionState = FloatingActionState.OFF
        private set

    private var colorOn = Color.BLACK
    private var colorOff = Color.WHITE
    private var interactive = true
    private var inProgress = false
    private val shape = GradientDrawable().apply { cornerRadius = Float.MAX_VALUE }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FloatingActionLayout).apply {
            val color = getColor(R.styleable.FloatingActionLayout_fabColor, Color.WHITE)
            colorOn = getColor(R.styleable.FloatingActionLayout_fabColor_on, color)
            colorOff = getColor(R.styleable.FloatingActionLayout_fabColor_off, color)
            elevation = getDimension(R.styleable.FloatingActionLayout_fabElevation, elevation)
            if (getBoolean(R.styleable.FloatingActionLayout_should_shrink, false)) animateShrinkWhenPressing()
            recycle()
        }
        background = shape
        updateState(state)
    }

    fun updateState(state: FloatingActionState) {
        this.state = state
        shape.setColor(if (state == FloatingActionState.ON) colorOn else colorOff)
        content()?.updateState(state)
    }

    fun updateInProgress(inProgress: Boolean) {
        this.inProgress = inProgress
        content()?.showProgress(inProgress)
        updateEnabled()
    }

    /**
     * true turns taps off (e.g. the event is full), false turns them back on.
     */
    fun toggleInteraction(disabled: Boolean) {
        interactive = !disabled
        updateEnabled()
    }

    /**
     * The colour of the button while on, and of its content while off.
     */
    fun setThemeColor(color: Int) {
        colorOn = color
        content()?.setThemeColor(color)
        updateState(state)
    }

    private fun updateEnabled() {
        isEnabled = interactive && !inProgress
        alpha = if (interactive) 1f else DISABLED_ALPHA
    }

    private fun content() = children.filterIsInstance<FloatingActionContent>().firstOrNull()

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateState(state)
    }

    companion object {
        private const val DISABLED_ALPHA = 0.5f
    }
}
