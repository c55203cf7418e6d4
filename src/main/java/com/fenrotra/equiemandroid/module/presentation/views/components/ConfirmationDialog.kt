/*
 * A titled confirmation dialog configured through its nested Builder. The Builder collects the
 * texts, the color, the callbacks and whether to hide the negative button. create() checks that a
 * positive callback exists, fills in an empty negative callback and hands itself to the new
 * dialog. The dialog reads these values only in onCreate, when it inflates its layout, so Builder
 * changes made after create() but before the dialog is first shown still apply. Both buttons route
 * through the dialog's single onClick.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.binding.setGone
import com.fenrotra.equiemandroid.module.presentation.databinding.CustomConfirmationDialogBinding
import com.fenrotra.equiemandroid.module.presentation.extensions.getScreenWidth

class ConfirmationDialog(context: Context) : Dialog(context), View.OnClickListener {

    companion object {
        private const val WIDTH_MULTIPLIER = 0.8
    }

    private lateinit var binding: CustomConfirmationDialogBinding
    /**
     * Set only by Builder.create(). A dialog built through its constructor leaves it unset, and
     * onCreate then fails on the lateinit access.
     */
    private lateinit var builder: Builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = CustomConfirmationDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.positiveButton.setOnClickListener(this)
        binding.negativeButton.setOnClickListener(this)
        binding.negativeButton.text = builder.negativeButtonText
        binding.positiveButton.text = builder.positiveButtonText

        // A null theme color keeps the button colors defined in the layout.
        builder.themeColor?.let { color ->
            binding.negativeButton.setTextColor(color)
            binding.positiveButton.setTextColor(color)
        }

        binding.titleText.text = builder.title
        // Setting the title to an empty string hides the title view.
        binding.titleText.setGone(builder.title.isEmpty())
        binding.descriptionText.text = builder.description

        if (builder.hideNegativeAction) {
            binding.negativeButton.visibility = View.GONE
        }

        // The dialog spans 80 percent of the screen width, with its height wrapping the content.
        // On a screen 1080 pixels wide that is 864 pixels.
        var width = (getScreenWidth() * WIDTH_MULTIPLIER).toInt()

        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Either button dismisses the dialog. The positive button runs onAction first. If
     * setOnNegativeButtonClicked was not called, the negative button only dismisses the dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.positiveButton -> {
                builder.onAction.invoke()
                dismiss()
            }
            R.id.negativeButton -> {
                builder.onNegativeButtonClicked.invoke()
            }
        }

        dismiss()
    }

    class Builder(var context: Context) {

        /**
         * Required: create() throws a RuntimeException if setOnDialogListener was never called.
         */
        internal lateinit var onAction: () -> Unit
        internal lateinit var onNegativeButtonClicked: () -> Unit
        internal var themeColor: Int? = null
        internal var title = "Confirm"
        internal var description = "Are you sure you want to perform that action"
        internal var positiveButtonText = "Ok"
        internal var negativeButtonText = "Cancel"
        /**
         * This only hides the button, and the negative callback stays set even though it cannot be
         * clicked.
         */
        internal var hideNegativeAction = false

        fun setOnDialogListener(onAction: () -> Unit) = apply { this.onAction = onAction }

        fun setOnNegativeButtonClicked(onNegButtonClicked: () -> Unit) = apply {
            this.onNegativeButtonClicked = onNegButtonClicked
        }

        fun create(): ConfirmationDialog {
            if (!::onAction.isInitialized)
                throw RuntimeException("You have to use setOnDialogListener() for receive events")
            if (!::onNegativeButtonClicked.isInitialized)
                onNegativeButtonClicked = {}

            val dialog = ConfirmationDialog(context)
            // The dialog keeps this builder by reference, not a copy of its values.
            dialog.builder = this

            return dialog
        }

        fun hideNegativeAction(hide: Boolean) = apply {
            this.hideNegativeAction = hide
        }

        fun setDescription(description: String) = apply { this.description = description }

        fun setNegativeAction(action: String) = apply { this.negativeButtonText = action }

        fun setPositiveAction(action: String) = apply { this.positiveButtonText = action }

        fun setThemeColor(color: Int?) = apply { this.themeColor = color }

        fun setTitle(title: String) = apply { this.title = title }
    }
}
