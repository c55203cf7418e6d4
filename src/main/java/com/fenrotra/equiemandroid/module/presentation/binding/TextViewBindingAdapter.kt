/*
 * Formats text for TextViews through data binding: counts, turnaround times, prices with currency
 * codes, a clickable suffix, order pickup or delivery timing, and order status. Most adapters
 * choose among string resources based on zero values, nulls or flags. The status adapter instead
 * finds its description resource by a name built from the status.
 */
package com.fenrotra.equiemandroid.module.presentation.binding

import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.fenrotra.equiemandroid.module.presentation.R
import com.fenrotra.equiemandroid.module.presentation.extensions.DefaultClickableSpan
import com.fenrotra.equiemandroid.module.utils.relativeTimeSpanString
import com.fenrotra.equiemandroid.module.utils.extensions.centToDollarFormat
import java.util.Date
import java.util.Locale

@BindingAdapter(value = ["commentCount"], requireAll = true)
fun TextView.commentCount(
    count: Int
) {
    // A zero count shows empty text rather than "0".
    text = if (count == 0) "" else count.toString()
}

@BindingAdapter(value = ["turnAroundTime"], requireAll = true)
fun TextView.turnAroundTime(
    turnAroundTime: Int?,
) {
    // A null value leaves the text the view already had.
    turnAroundTime?.let {
        text = it.relativeTimeSpanString(context)
    }
}

@BindingAdapter(value = ["turnAroundTimeLabelled"], requireAll = true)
fun TextView.turnAroundTimeLabelled(
    turnAroundTime: Int?,
) {
    turnAroundTime?.let {
        // Null and zero both leave the text unchanged. Any other value is passed through
        // relativeTimeSpanString and fills the vendor_turnaround_time format.
        if (it != 0) {
            text = context.resources.getString(R.string.vendor_turnaround_time, it.relativeTimeSpanString(context))
        }
    }
}

@BindingAdapter(value = ["addOnPrice", "currencyCode"], requireAll = true)
fun TextView.displayAddOnPrice(addOnPrice: Int, currencyCode: String?) {
    text = addOnPrice.let {
        // A price of 0 reads as included. Any other price gets a "+" prefix, and a null currency
        // code is passed on as an empty string.
        if (it == 0) {
            resources.getString(R.string.product_price_included)
        } else {
            "+" + it.centToDollarFormat(currencyCode ?: "")
        }
    }
}

@BindingAdapter(value = ["price", "currencyCode", "hasCapacity"], requireAll = true)
fun TextView.displayBookingSessionPrice(price: Int, currencyCode: String?, hasCapacity: Boolean) {
    // Capacity is checked first, so a session without capacity shows the fully booked text
    // whatever its price.
    text = if (hasCapacity) {
        if (price == 0) {
            resources.getString(R.string.product_price_free)
        } else {
            price.centToDollarFormat(currencyCode ?: "")
        }
    } else
        resources.getString(R.string.product_fully_booked)
}

@BindingAdapter(value = ["startString", "clickableString", "textContentClick"], requireAll = true)
fun TextView.displayPrefixSuffixClickable(startString: String, clickableString: String, onClickListener: View.OnClickListener?) {
    // The span starts right after startString and runs to the end. For "Read " plus "terms" it
    // covers indices 5 to 10, and it takes the view's current text colour.
    text = SpannableString(startString + clickableString).apply {
        setSpan(
            DefaultClickableSpan(
                currentTextColor,
                onClickListener = onClickListener,
            ),
            startString.length,
            this.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    // Without LinkMovementMethod, taps on the clickable span would not reach its listener.
    movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter(value = ["eta", "isDelivery"], requireAll = true)
fun TextView.orderEtaAndDeliveryToString(eta: Date?, isDelivery: Boolean) {
    (eta?.let {
        when {
            // An eta that falls today gets the time-style string, and any other day gets the plain
            // one; each is then split by delivery or pickup.
            DateUtils.isToday(it.time) ->
                when {
                    isDelivery -> resources.getString(R.string.order_delivery_type_time_text)
                    else -> resources.getString(R.string.order_pickup_type_time_text)
                }
            else ->
                when {
                    isDelivery -> resources.getString(R.string.order_delivery_type_text)
                    else -> resources.getString(R.string.order_pickup_type_text)
                }
        }
    } ?: "").let {
        text = it
    }
}

@BindingAdapter(value = ["is_delivery", "order_status_name", "display_address"], requireAll = true)
fun TextView.orderStatusToString(isDelivery: Boolean, status: String, displayAddress: String) {
    // The status description is looked up by resource name derived from the status
    val descriptionId = status
        .lowercase(Locale.ROOT)
        .plus("_order_status_description")
        .let { descriptionText ->
            context.resources.getIdentifier(descriptionText, "string", this.context.packageName)
        }

    text = buildString {
        // For example, status "READY" looks up "ready_order_status_description". If no string has
        // that name, getIdentifier returns 0 and the status has no description.
        if (descriptionId != 0) append(context.resources.getString(descriptionId))

        // An empty address adds nothing. A non-empty address is preceded by a space even when no
        // description was found, so in that case the text starts with a space.
        if (displayAddress.isNotEmpty()) {
            append(" ")
            when {
                isDelivery -> append(resources.getString(R.string.order_status_delivery_text, displayAddress))
                else -> append(resources.getString(R.string.order_status_pickup_text, displayAddress))
            }
        }
    }
}
