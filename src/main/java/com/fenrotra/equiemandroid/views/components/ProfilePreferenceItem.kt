/*
 * A custom row view that shows a title, a subtitle and an optional checkable indicator whose
 * colours come from a single tint. The constructor first reads the XML attributes into fields,
 * then inflates the layout and pushes those field values into the child views. After construction,
 * the public setters update a field and the matching view together. Both the constructor and
 * setCustomTint call updateTheme, which rebuilds the indicator's checked and unchecked colours
 * from customTint.
 */
package com.fenrotra.equiemandroid.views.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.databinding.ListItemProfilePreferenceBinding
import com.fenrotra.equiemandroid.module.presentation.binding.setVisibleOrGone

class ProfilePreferenceItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init(), so it is only usable after the constructor has finished.
     */
    private lateinit var binding: ListItemProfilePreferenceBinding
    private lateinit var title: String
    private lateinit var subtitle: String
    /**
     * A colour int that is read from the customTint attribute and defaults to 0 when that
     * attribute is absent.
     */
    private var customTint = 0
    private var isChecked = false
    private var isToggle = false


    /**
     * The attributes must be read first, because init() copies the fields they fill into the newly
     * inflated views.
     */
    init {
        initTypedArray(attrs)
        init()
    }

    /**
     * Sends clicks to the inflated layout's rootView child rather than to this container.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.rootView.setOnClickListener(l)
    }

    fun setCustomTint(value: Int) {
        customTint = value
        updateTheme()
    }

    fun setIsChecked(value: Boolean) {
        isChecked = value
        binding.statusIndicator.isChecked = isChecked
    }

    /**
     * Changing toggle mode always unchecks the indicator on screen, and it hides the indicator
     * entirely when value is false.
     */
    fun setIsToggle(value: Boolean) {
        isToggle = value
        binding.statusIndicator.isChecked = false
        binding.statusIndicator.setVisibleOrGone(isToggle)
    }

    fun setSubtitle(subtitle: String) {
        this.subtitle = subtitle
        binding.subtitleTxt.text = subtitle
    }
    fun setTitle(title: String) {
        this.title = title
        binding.titleTxt.text = title
    }

    private fun initTypedArray(attrs: AttributeSet?) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ProfilePreferenceItem, 0, 0)
        customTint = typedArray.getColor(R.styleable.ProfilePreferenceItem_customTint, 0)
        isChecked = typedArray.getBoolean(R.styleable.ProfilePreferenceItem_isChecked, false)
        isToggle = typedArray.getBoolean(R.styleable.ProfilePreferenceItem_isToggle, false)
        // A missing android:title or android:subtitle becomes an empty string, so the lateinit
        // fields are always set.
        title = typedArray.getString(R.styleable.ProfilePreferenceItem_android_title) ?: ""
        subtitle = typedArray.getString(R.styleable.ProfilePreferenceItem_android_subtitle) ?: ""
        typedArray.recycle()
    }

    private fun init() {
        // Inflating without attaching and then calling addView adds the layout exactly once, as
        // this view's only child.
        binding = ListItemProfilePreferenceBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        addView(binding.root)
        binding.subtitleTxt.text = subtitle
        binding.titleTxt.text = title
        binding.statusIndicator.setVisibleOrGone(isToggle)
        binding.statusIndicator.isChecked = isChecked
        updateTheme()
    }

    private fun updateTheme() {
        // ColorStateList uses the first state set that matches, so index 0 covers the unchecked
        // state and index 1 the checked state.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val thumbColors = intArrayOf(Color.WHITE, customTint)
        // The checked track is the tint at alpha 127, about half opacity; for example, 0xFF2196F3
        // becomes 0x7F2196F3.
        val trackColors = intArrayOf(Color.GRAY, ColorUtils.setAlphaComponent(thumbColors[1], 127))
        binding.statusIndicator.thumbTintList = ColorStateList(states, thumbColors)
        binding.statusIndicator.trackTintList = ColorStateList(states, trackColors)
    }

}
