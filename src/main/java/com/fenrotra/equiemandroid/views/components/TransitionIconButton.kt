/*
 * A labelled button that stacks an "off" icon and an "on" icon and cross-fades between them when
 * its state changes. The constructor reads the two drawables, the label and a transitionable flag
 * from XML, then inflates the layout and loads the icons and label. updateState is the only way to
 * change the public state. It records the new value and, for ON or OFF, fades out the icon being
 * hidden before fading in the other one. setTheme tints both icons and the label with one colour.
 */
package com.fenrotra.equiemandroid.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.databinding.CustomTransitionIconButtonBinding
import com.fenrotra.equiemandroid.module.presentation.extensions.fadeIn
import com.fenrotra.equiemandroid.module.presentation.extensions.fadeOut
import com.fenrotra.equiemandroid.module.presentation.views.components.State

class TransitionIconButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: CustomTransitionIconButtonBinding

    /**
     * Both start at -1 but are always replaced in initTypedArray, either by the XML resource or by
     * the like/like_on drawables.
     */
    private var drawableOn = -1
    private var drawableOff = -1

    /**
     * Read-only from outside; it changes only through updateState.
     */
    var state: State = State.OFF
        private set

    private var transitionable = true

    private var text = ""

    init {
        initTypedArray(attrs)
        init()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.transitionButtonLayout.setOnClickListener(l)
    }

    /**
     * mutate() gives each image its own drawable state, so the tint does not spread to other users
     * of the same drawable resource.
     */
    fun setTheme(color: Int) {
        binding.activeImageView.drawable.mutate().setTint(color)
        binding.inactiveImageView.drawable.mutate().setTint(color)
        binding.iconTextView.setTextColor(color)
    }

    fun updateState(state: State) {
        this.state = state
        when (state) {
            State.ON -> {
                // The fade-in starts in the fade-out's completion callback, so the two icons
                // change one after the other rather than at the same time.
                binding.inactiveImageView.fadeOut(4) {
                    binding.activeImageView.fadeIn()
                }
            }
            State.OFF -> {
                binding.activeImageView.fadeOut(4) {
                    binding.inactiveImageView.fadeIn()
                }
            }
            else -> {
            }
        }
    }

    private fun initTypedArray(attrs: AttributeSet?) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TransitionIconButton, 0, 0)
        drawableOn =
            typedArray.getResourceId(
                R.styleable.TransitionIconButton_src_on,
                com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_like_on
            )
        drawableOff =
            typedArray.getResourceId(
                R.styleable.TransitionIconButton_src_off,
                com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_like
            )
        // android:text must be set on this view in XML; otherwise getString returns null and the
        // !! throws during construction.
        text = typedArray.getString(R.styleable.TransitionIconButton_android_text)!!
        transitionable =
            typedArray.getBoolean(R.styleable.TransitionIconButton_transitionable, true)
        typedArray.recycle()
    }

    private fun init() {
        binding = CustomTransitionIconButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )

        addView(binding.root)
        binding.iconTextView.text = text
        binding.inactiveImageView.setImageDrawable(
            ContextCompat.getDrawable(context, drawableOff)
        )
        binding.activeImageView.setImageDrawable(
            ContextCompat.getDrawable(context, drawableOn)
        )
        // When transitionable is false, the view starts with only the inactive icon showing.
        // updateState still animates if it is called.
        if (!transitionable) {
            binding.activeImageView.visibility = View.INVISIBLE
            binding.inactiveImageView.visibility = View.VISIBLE
        }
    }
}
