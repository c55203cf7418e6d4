/*
 * A vertical LinearLayout of step rows, built from a list of Step values. setSteps clears the old
 * rows, inflates one row per step, fills in its title, details, node state and cancel button, and
 * hides the top line on the first row and the bottom line on the last. It keeps the row bindings
 * so setThemeColor can recolour them. Every cancel button calls the one shared listener.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenrotra.equiemandroid.module.presentation.binding.setInvisible
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone
import com.fenrotra.equiemandroid.module.presentation.databinding.CustomVerticalStepItemBinding

/**
 * A column of steps (e.g. the stages of an order), each with a node, a title and details, joined
 * by a line. A step marked cancelable shows a cancel button that calls the cancel listener.
 */
class VerticalStepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    data class Step(
        val title: String,
        val details: String? = null,
        val state: StepperNode.State = StepperNode.State.INACTIVE,
        val cancelable: Boolean = false
    )

    /**
     * The rows made by the last setSteps, which setThemeColor recolours.
     */
    private var items = emptyList<CustomVerticalStepItemBinding>()
    private var onCancel: (() -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setSteps(steps: List<Step>) {
        // Each call rebuilds the whole column. Earlier rows, and any colour given to them, are
        // thrown away.
        removeAllViews()
        items = steps.mapIndexed { index, step ->
            CustomVerticalStepItemBinding.inflate(LayoutInflater.from(context), this, true).apply {
                title.text = step.title
                details.text = step.details
                details.setVisibleOrGone(!step.details.isNullOrEmpty())
                // Lines are made invisible, not removed, so every row keeps the same width. A
                // single step hides both lines.
                lineTop.setInvisible(index == 0)
                lineBottom.setInvisible(index == steps.lastIndex)
                stepperNode.setState(step.state)
                cancelBtn.setVisibleOrGone(step.cancelable)
                // The listener is read when the button is tapped, so setOnCancelListener can be
                // called before or after setSteps.
                cancelBtn.setOnClickListener { onCancel?.invoke() }
            }
        }
    }

    fun setOnCancelListener(listener: (() -> Unit)?) {
        onCancel = listener
    }

    /**
     * Only the current rows change. Call this again after setSteps, because new rows start with
     * their default colours.
     */
    fun setThemeColor(color: Int) {
        items.forEach {
            it.stepperNode.setThemeColor(color)
            it.cancelBtn.setTextColor(color)
        }
    }
}
