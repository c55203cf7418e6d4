/*
 * Shows one stepper dot by switching the child shown in a view animator to the ordinal of the
 * state. The first state is read from the XML attribute as an index into State. setThemeColor
 * colours the finished dot and the spinner.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components.stepper

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.databinding.CustomVerticalStepNodeBinding

/**
 * The dot of one step of a [VerticalStepper]: pending, in progress (a spinner), complete or
 * cancelled. The first state comes from app:currentStep (inactive, processing, completed).
 */
class StepperNode @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The order must match the children of the view animator in the node layout, because the
     * ordinal is used as the child index.
     */
    enum class State {
        INACTIVE,
        PROCESSING,
        COMPLETED,
        CANCELLED
    }

    private val binding = CustomVerticalStepNodeBinding.inflate(LayoutInflater.from(context), this, true)

    var state: State = State.INACTIVE
        private set

    init {
        context.obtainStyledAttributes(attrs, R.styleable.Stepper).apply {
            // The attribute is used as an index into the enum, so only values 0 to 3 are valid. A
            // larger value throws.
            setState(State.values()[getInt(R.styleable.Stepper_currentStep, 0)])
            recycle()
        }
    }

    fun setState(state: State) {
        this.state = state
        // Setting the child shown is the only visual change. The state field lets callers read the
        // step back.
        binding.currentStep.displayedChild = state.ordinal
    }

    fun setThemeColor(color: Int) {
        binding.completeStatus.setCardBackgroundColor(color)
        binding.progressSpinner.indeterminateTintList = ColorStateList.valueOf(color)
    }
}
