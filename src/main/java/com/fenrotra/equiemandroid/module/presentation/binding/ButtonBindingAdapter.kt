/*
 * Sets a button's label from two booking flags and, when the bound price is non-zero, appends the
 * formatted price in a lighter font. Because requireAll is false, data binding calls the adapter
 * when any one of the four attributes is set.
 */
package com.fenrotra.equiemandroid.module.presentation.binding

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.views.components.helpers.TypefaceSpan
import com.fenrotra.equiemandroid.module.utils.extensions.centToDollarFormat

@BindingAdapter(
    value = ["btn_price", "btn_currencyCode", "btn_booking", "btn_paymentRequired"],
    requireAll = false
)
fun Button.displayPrice(
    price: Int, currencyCode: String, isBooking: Boolean, isPaymentRequired: Boolean
) {
    // Booking with payment required gives the book-now label, booking without payment gives the
    // place-booking label, and any non-booking case gives the add-to-cart label.
    text = if (isBooking) {
        if (isPaymentRequired) {
            resources.getString(R.string.book_now_button_text)
        } else {
            resources.getString(R.string.place_booking_button_text)
        }
    } else {
        resources.getString(R.string.add_cart_button_text)
    }.let {
        // A price of 0 leaves the label plain. Any other price produces the label, a space, then
        // the price from centToDollarFormat.
        if (price == 0) {
            it
        } else {
            val builder = SpannableStringBuilder()
            builder.append(it)
            builder.append(" ")
            val typeface = Typeface.create(
                ResourcesCompat.getFont(
                    context,
                    com.fenrotra.equiemandroid.module.common.ui.resources.R.font.robotoflex_extralight
                ),
                Typeface.NORMAL
            )
            // This append overload puts the span only on the newly appended price, so the label
            // before it keeps the button's own font.
            builder.append(price.centToDollarFormat(currencyCode),
            TypefaceSpan(typeface),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder
        } }
}
