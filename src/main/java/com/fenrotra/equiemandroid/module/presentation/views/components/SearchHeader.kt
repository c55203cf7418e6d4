/*
 * A search box inflated from a layout, with an icon, an underline and a clear button that XML
 * attributes can show or hide. The clear button's visibility is recalculated whenever the text
 * changes. Tapping it empties the field, and that text change then hides the button again.
 * setThemeColor tints the icon, the button and the underline together.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone
import com.fenrotra.equiemandroid.module.presentation.databinding.CustomSearchViewBinding

/**
 * A search field with an optional icon, underline and clear button (app:showIcon,
 * app:showUnderLine, app:showCloseButton; the hint from android:hint). The clear button shows
 * while there is text and empties the field.
 */
class SearchHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CustomSearchViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set from XML before the first visibility update. When false, the clear button stays hidden
     * whatever the text is.
     */
    private var showCloseButton = true

    /**
     * Gives callers the field itself, so they can add their own text watchers or focus handling.
     */
    val searchField: EditText get() = binding.searchField

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SearchHeader).apply {
            binding.searchField.hint = getString(R.styleable.SearchHeader_android_hint)
            // The background is replaced only when the attribute is given. Otherwise the layout's
            // own background stays.
            getDrawable(R.styleable.SearchHeader_searchBarBackground)?.let { binding.root.background = it }
            showCloseButton = getBoolean(R.styleable.SearchHeader_showCloseButton, true)
            binding.searchIcon.setVisibleOrGone(getBoolean(R.styleable.SearchHeader_showIcon, true))
            binding.underline.setVisibleOrGone(getBoolean(R.styleable.SearchHeader_showUnderLine, true))
            recycle()
        }
        // Sets the first visibility, which matters if the field already has text when the view is
        // created.
        updateCloseButton()
        binding.searchField.doAfterTextChanged { updateCloseButton() }
        // Setting the text to null empties the field and fires the after-text-changed callback,
        // and that callback hides the button.
        binding.searchCloseButton.setOnClickListener { binding.searchField.text = null }
    }

    fun setThemeColor(color: Int) {
        val tint = ColorStateList.valueOf(color)
        binding.searchIcon.imageTintList = tint
        binding.searchCloseButton.imageTintList = tint
        // The underline is a plain view, so it gets a background colour instead of a tint.
        binding.underline.setBackgroundColor(color)
    }

    private fun updateCloseButton() {
        // Both conditions are needed: the button is hidden when turned off in XML, and when the
        // text is null or empty.
        binding.searchCloseButton.setVisibleOrGone(showCloseButton && !binding.searchField.text.isNullOrEmpty())
    }
}
