/*
 * A constraint layout that shows a label and an optional price, each pushed by a setter straight
 * into the inflated views. The price text uses whatever currency code is stored at the moment
 * setPrice runs.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenrotra.equiemandroid.module.presentation.databinding.ButtonWithPriceBinding
import com.fenrotra.equiemandroid.module.utils.extensions.centToDollarFormat

class ButtonWithPrice @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var price = 0
    private var buttonText = ""
    private var currencyCode: String = ""

    /**
     * Inflated without attaching, so init adds the root as the layout's only child.
     */
    private val binding = ButtonWithPriceBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
    }

    fun setButtonText(buttonText: String) {
        this.buttonText = buttonText
        binding.labelTextView.text = buttonText
    }

    fun setPrice(price: Int) {
        this.price = price

        // A price of zero or below hides the price view with GONE, so 0 collapses it instead of
        // showing an amount.
        if (price > 0) {
            binding.priceTotalTextView.visibility = View.VISIBLE
            binding.priceTotalTextView.text = price.centToDollarFormat(currencyCode)
        } else {
            binding.priceTotalTextView.visibility = View.GONE
        }
    }

    /**
     * The code is only stored and nothing already on screen is reformatted, so call this before
     * setPrice.
     */
    fun setCurrencyCode(currencyCode: String) {
        this.currencyCode = currencyCode
    }
}
