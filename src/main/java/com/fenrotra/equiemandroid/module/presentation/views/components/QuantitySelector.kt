/*
 * A stepper control that shows a count text between a decrement button and an increment button,
 * and keeps the count within a min and max range read from XML attributes. The constructor reads
 * the attributes first and only then inflates the layout, because the inflated text view is filled
 * from the quantity those attributes set. Button clicks move the quantity by one and report it to
 * the listener registered through setOnQuantityChangeListener. setQuantity updates the display but
 * does not notify that listener.
 */
package com.fenrotra.equiemandroid.module.presentation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.databinding.CustomQuantitySelectorBinding

class QuantitySelector @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attr, defStyle) {

    var min: Int = 1
    var max: Int = Int.MAX_VALUE
    private var quantity: Int = 1

    private lateinit var binding: CustomQuantitySelectorBinding
    private var quantityChangeListener: OnQuantityChangeListener? = null

    interface OnQuantityChangeListener {
        fun onQuantityChanged(quantity: Int)
    }

    init {
        initTypedArray(attr)
        init()
    }

    fun getQuantity(): Int = quantity

    // Accepts only values from min to max inclusive
    fun setQuantity(quantity: Int) {
        // With min 1 and max 10, only 1 to 10 are accepted; anything else is ignored without a
        // callback.
        if (quantity in min..max) {
            this.quantity = quantity
            binding.countTextView.text = quantity.toString()
        }
    }

    /**
     * min is read before quantity so that a missing quantity attribute defaults to the XML min:
     * with min set to 3 and no quantity given, the count starts at 3.
     */
    private fun initTypedArray(attr: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attr, R.styleable.QuantitySelector, 0, 0)
        min = array.getInt(R.styleable.QuantitySelector_min, min)
        max = array.getInt(R.styleable.QuantitySelector_max, max)
        quantity = array.getInt(R.styleable.QuantitySelector_quantity, min)
        array.recycle()
    }

    private fun init() {
        binding =
            CustomQuantitySelectorBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.countTextView.text = quantity.toString()
        quantityChangeListener?.onQuantityChanged(quantity)

        // At max the click is ignored: with max 5 and quantity 5, nothing changes and no callback
        // fires. The decrement handler does the same at min.
        binding.incrementButton.setOnClickListener {
            if (quantity < max) {
                quantity++
                binding.countTextView.text = quantity.toString()
                quantityChangeListener?.onQuantityChanged(quantity)
            }
        }

        binding.decrementButton.setOnClickListener {
            if (quantity > min) {
                quantity--
                binding.countTextView.text = quantity.toString()
                quantityChangeListener?.onQuantityChanged(quantity)
            }
        }
    }

    fun setOnQuantityChangeListener(listener: OnQuantityChangeListener) {
        quantityChangeListener = listener
    }
}
