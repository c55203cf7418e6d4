/*
 * Binding adapters that turn product, cart, order, vendor, search, pricing, access-control and
 * parking models into the text of a TextView. Each function is a separate extension that data
 * binding calls when the attributes named in its annotation are bound; they share no state and act
 * only on the view passed in. Most adapters pick a string resource from an enum value or from null
 * checks and fill in its format arguments, and they fall back to empty text when there is nothing
 * to show. Adapters marked requireAll = false get the type's default value, such as null or 0, for
 * attributes that are not bound.
 */
package com.fenrotra.equiemandroid.binding

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.fenrotra.equiemandroid.R
import com.fenrotra.equiemandroid.module.mapping.model.SearchResult
import com.fenrotra.equiemandroid.module.persistence.model.OutputField
import com.fenrotra.equiemandroid.module.persistence.model.ProfileField
import com.fenrotra.equiemandroid.module.persistence.model.order.DeliveryType
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderDeliveryMethod
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderLineItem
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderStatus
import com.fenrotra.equiemandroid.module.persistence.model.product.ProductAttribute
import com.fenrotra.equiemandroid.module.persistence.model.shop.CartProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.ModType
import com.fenrotra.equiemandroid.module.persistence.model.shop.RestrictedAvailabilityTime
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductBillingCycle
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorTradingHours
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionStatus
import com.fenrotra.equiemandroid.module.presentation.R as PresentationR
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType
import com.fenrotra.equiemandroid.module.utils.extensions.centToDollarFormat
import com.fenrotra.equiemandroid.beltelor.model.LaneType
import com.fenrotra.equiemandroid.beltelor.model.StatusModel
import com.fenrotra.equiemandroid.beltelor.model.isAtGate
import com.fenrotra.equiemandroid.beltelor.model.withoutHardwareSupport
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the key followed by all of its values joined with ", ". For example, key "Size" with
 * values ["S", "M"] shows "Size: S, M".
 */
@BindingAdapter(requireAll = true, value = ["attribute"])
fun TextView.displayProductAttribute(attribute: ProductAttribute) {
    text = "${attribute.key}: ${attribute.values.joinToString(", ")}"
}

/**
 * Gathers the choice names from every mod into one comma-separated list. When no mod has any
 * choice, the text is cleared instead of filling the resource template with an empty list.
 */
@BindingAdapter(requireAll = true, value = ["mods"])
fun TextView.displayModChoices(mods: List<CartProductMod>) {
    val modChoices = mods.flatMap { mod ->
        mod.modChoices.map { it.choiceName }
    }
    text = if (modChoices.isEmpty()) {
        ""
    } else {
        resources.getString(R.string.product_mods_choices_list_text, modChoices.joinToString(", "))
    }
}

/**
 * Overload for a single mod. The when is used as an expression with no else branch, so every
 * ModType value must have a branch here. Each branch raises maxLines so that multi-line output is
 * not cut off.
 */
@BindingAdapter(requireAll = true, value = ["mod"])
fun TextView.displayModChoices(mod: CartProductMod) {
    text = when (mod.type) {
        ModType.FREE_TEXT -> {
            maxLines = Int.MAX_VALUE
            // A free-text mod is shown only when it has a comment, as "Name: comment".
            if (mod.comment.isNullOrEmpty()) "" else "${mod.name}: ${mod.comment}"
        }
        ModType.SINGLE_CHOICE -> {
            maxLines = Int.MAX_VALUE
            val modChoices = mod.modChoices.map { it.choiceName }
            // Text appears only when there is exactly one choice. Zero choices or several choices
            // give empty text.
            if (modChoices.size == 1) {
                "${mod.name}: ${modChoices.joinToString("")}"
            } else {
                ""
            }
        }
        ModType.MULTI_CHOICE -> {
            maxLines = Int.MAX_VALUE
            val modChoices = mod.modChoices.map { it.choiceName }
            // With zero choices the text is empty, and with one choice it stays on one line. With
            // several choices the prefix goes only before the first item and the separator before
            // each later one. For example, "Sauce" with ["Mayo", "Chili"] gives "Sauce:\n - Mayo\n
            // - Chili".
            when (modChoices.size) {
                0 -> ""
                1 -> "${mod.name}: ${modChoices.joinToString("")}"
                else -> "${mod.name}:\n${modChoices.joinToString(separator = "\n - ", prefix = " - ")}"
            }
        }
    }
}

@BindingAdapter(requireAll = true, value = ["lineItems"])
fun TextView.displayOrderLineItems(lineItems: List<OrderLineItem>) {
    // Adjustment lines are left out. Each remaining item becomes one line, "Product - Mod: a, b,
    // Mod2: c", and the text is empty when no items remain.
    lineItems
        .filter { !it.isAdjustment }
        .also { filteredLineItems ->
            text = filteredLineItems.joinToString("\n") { item ->
                val mods = item.mods.map { mod ->
                    "${mod.name}: ${mod.choices.joinToString(", ") { choice -> choice.description }}"
                }
                when {
                    // An item with no mods shows only its product name.
                    mods.isEmpty() -> item.productName
                    else -> "${item.productName} - ${mods.joinToString(", ")}"
                }
            }.takeIf { filteredLineItems.isNotEmpty() }.orEmpty()
        }
}

/**
 * Adjustment lines and parking products show their description. All other items use the
 * quantity-and-name template.
 */
@BindingAdapter(requireAll = true, value = ["lineItem", "isParkingProduct"])
fun TextView.displayOrderLineItem(lineItem: OrderLineItem, isParkingProduct: Boolean) {
    text = when {
        lineItem.isAdjustment -> context.getString(R.string.order_receipt_description_text, lineItem.description)
        isParkingProduct -> context.getString(R.string.order_receipt_description_text, lineItem.description)
        else -> context.getString(R.string.order_receipt_quantity_times_text, lineItem.quantity, lineItem.productName)
    }
}

/**
 * Writes one line per entry with the day's enum name in title case, so "MONDAY" becomes "Monday".
 * A null list clears the text. The lines come in the same order, one per entry, as
 * displayVendorTradingHours produces for the same list.
 */
@BindingAdapter(requireAll = true, value = ["vendorTradingDays"])
fun TextView.displayVendorTradingDays(vendorTradingDays: List<VendorTradingHours>?) {
    vendorTradingDays
        .orEmpty()
        .map { trading ->
            trading.day.name.lowercase()
                .replaceFirstChar { firstLetter -> firstLetter.uppercase() }
        }
        .also { days ->
            text = days.joinToString("\n")
        }
}

@BindingAdapter(requireAll = true, value = ["vendorTradingHours"])
fun TextView.displayVendorTradingHours(vendorTradingHours: List<VendorTradingHours>?) {
    // A null or empty list clears the text and skips the formatting below.
    val tradingHours = vendorTradingHours.orEmpty()
    if (tradingHours.isEmpty()) {
        text = ""
        return
    }

    val resources = context.resources
    // The pattern parses "HH:mm" strings into Date values, and the resource's own format
    // specifiers then decide how those values print. A time that does not match the pattern makes
    // parse throw a ParseException.
    val format = SimpleDateFormat("HH:mm", Locale.getDefault())
    // Each entry gives exactly one line: the closed label, the hours template, or an empty line
    // when either time is missing. This keeps the line count equal to the list size.
    text = tradingHours.joinToString("\n") { tradingHour ->
        if (tradingHour.isClosed) {
            resources.getString(R.string.vendor_trading_closed_text)
        } else if (tradingHour.openingTime.isNotEmpty() && tradingHour.closingTime.isNotEmpty()) {
            val openingTime = if (tradingHour.openingTime.isNotEmpty()) format.parse(tradingHour.openingTime) else ""
            val closingTime = if (tradingHour.closingTime.isNotEmpty()) format.parse(tradingHour.closingTime) else ""
            resources.getString(
                R.string.vendor_trading_hour_text,
                openingTime,
                closingTime
            )
        } else {
            ""
        }
    }
}

/**
 * Only rejected and cancelled orders get a label, and a rejected order is shown with the refunded
 * text. Every other status clears the text.
 */
@BindingAdapter(requireAll = true, value = ["orderStatus"])
fun TextView.displayOrderStatus(orderStatus: OrderStatus) {
    val resources = context.resources
    text = when (orderStatus) {
        OrderStatus.REJECTED -> resources.getString(R.string.order_item_status_refunded)
        OrderStatus.CANCELLED -> resources.getString(R.string.order_item_status_cancelled)
        else -> ""
    }
}

/**
 * Only a cancelled subscription gets a label; every other status clears the text.
 */
@BindingAdapter(requireAll = true, value = ["subscriptionStatus"])
fun TextView.displaySubscriptionStatus(subscriptionStatus: SubscriptionStatus) {
    val resources = context.resources
    text = when (subscriptionStatus) {
        SubscriptionStatus.CANCELLED -> resources.getString(R.string.order_item_status_cancelled)
        else -> ""
    }
}

@BindingAdapter(
    requireAll = true,
    value = ["restricted_availability_start_date", "restricted_availability_end_date", "restricted_availability_times"]
)
/**
 * Builds a line from the date range first, then adds one line for each weekly time window.
 */
fun TextView.display(
    startDate: Date?,
    endDate: Date?,
    times: List<RestrictedAvailabilityTime>? = emptyList()
) {
    // When both dates are set and the end is after the start, the range template is used. If the
    // end equals the start or comes before it, the one-day template is used instead. When only one
    // date is set, the "from" or "until" template is used, and with no dates the line is empty.
    val value = when {
        startDate != null && endDate != null -> {
            if (endDate.after(startDate)) {
                resources.getString(R.string.product_detail_limited_available_title, startDate, endDate)
            } else {
                resources.getString(R.string.product_detail_limited_available_one_day_title, startDate, endDate)
            }
        }
        startDate != null && endDate == null -> {
            resources.getString(R.string.product_detail_limited_available_from_title, startDate)
        }
        startDate == null && endDate != null -> {
            resources.getString(R.string.product_detail_limited_available_until_title, endDate)
        }
        else -> ""
    }.let { value ->
        times?.let {
            // Day enum names are parsed with Locale.ENGLISH, so they must be English day names
            // whatever the device locale is.
            val dayFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            "$value${if (value.isNotEmpty()) "\n" else ""}${times.joinToString("\n") { time ->
                val days = time.days.map { dayFormat.parse(it.name) }
                val open = timeFormat.parse(time.openTimeAt)
                val close = timeFormat.parse(time.closeTimeAt)
                resources.getQuantityString(PresentationR.plurals.date_format_days_availability, days.size, days.first(), open, close, days.last())
            }}"
        } ?: value
    }

    text = value
}

@BindingAdapter(requireAll = true, value = ["searchResult"])
fun TextView.displaySearchResultDetail(searchResult: SearchResult) {
    // Picks a label from the result type. Product, booking and subscription results set null text,
    // which a TextView shows as empty. A deal is labelled only when showOverlay is true.
    text = when (searchResult.type) {
        SearchResult.Type.NEWS -> resources.getString(R.string.article_text)
        SearchResult.Type.EVENT -> resources.getString(R.string.event_text)
        SearchResult.Type.DEAL_VENDOR, SearchResult.Type.VENDOR -> resources.getString(R.string.store_text)
        SearchResult.Type.PRODUCT, SearchResult.Type.BOOKING, SearchResult.Type.SUBSCRIPTION -> null
        SearchResult.Type.BUILDING_INFO -> resources.getString(R.string.building_info_text)
        SearchResult.Type.DEAL -> if (searchResult.showOverlay) resources.getString(R.string.deal_text) else ""
    }
}

@BindingAdapter(requireAll = true, value = ["android:text", "spanText"])
fun TextView.boldSpan(text: String, spanText: String) {
    val boldStyle = StyleSpan(Typeface.BOLD)
    val spannable = SpannableStringBuilder(text)

    val index = text.indexOf(spanText)
    // With SPAN_INCLUSIVE_INCLUSIVE, characters later inserted at either edge of the span also
    // become bold.
    spannable.setSpan(boldStyle, index, index + spanText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

    // Inside this function the parameter text hides the TextView property, so setText is called to
    // put the spanned value on the view.
    setText(spannable)
}

@BindingAdapter(requireAll = true, value = ["outputFields", "profileFields"])
fun TextView.showListOfFields(outputFields: List<OutputField>, profileFields: List<ProfileField>) {
    // Every output field is listed, and one with an empty value shows the lower-cased pending
    // label. Profile fields appear only when they have a value. For example, an output field
    // "Plate" with no value and a profile field "Phone" with "123" give "Plate - pending, Phone
    // 123".
    val pendingText = resources.getString(PresentationR.string.pending)

    val orderFields = outputFields.map { field ->
        if (field.value.isEmpty()) "${field.name} - ${pendingText.lowercase(Locale.getDefault())}"
        else "${field.name} ${field.value}"
    }

    val accountFields = profileFields.filter { field -> field.value.isNotEmpty() }
        .map { field -> "${field.title} ${field.value}" }

    text = (orderFields + accountFields).joinToString(", ")
}

@BindingAdapter(requireAll = false, value = ["price", "currencyCode", "billingCycle"])
fun TextView.displayPrice(price: Int, currencyCode: String?, billingCycle: VendorProductBillingCycle? = null) {
    text = when (price) {
        0 -> resources.getString(PresentationR.string.product_price_free)
        else -> {
            val basePrice = price.centToDollarFormat(currencyCode ?: "")
            when (billingCycle) {
                VendorProductBillingCycle.WEEKLY -> resources.getString(PresentationR.string.product_price_week_billing_cycle_text, basePrice)
                VendorProductBillingCycle.MONTHLY -> resources.getString(PresentationR.string.product_price_month_billing_cycle_text, basePrice)
                else -> basePrice
            }
        }
    }
}

@BindingAdapter(requireAll = false, value = ["receiptPrice", "currencyCode", "billingCycle"])
fun TextView.displayReceiptPrice(receiptPrice: Int, currencyCode: String?, billingCycle: VendorProductBillingCycle? = null) {
    text = when (receiptPrice) {
        0 -> resources.getString(PresentationR.string.order_view_receipt_button)
        else -> {
            val basePrice = receiptPrice.centToDollarFormat(currencyCode ?: "")
            when (billingCycle) {
                VendorProductBillingCycle.WEEKLY ->
                    resources.getString(PresentationR.string.order_view_receipt_price_week_button, basePrice)
                VendorProductBillingCycle.MONTHLY ->
                    resources.getString(PresentationR.string.order_view_receipt_price_month_button, basePrice)
                else -> resources.getString(PresentationR.string.order_view_receipt_price_button, basePrice)
            }
        }
    }
}

@BindingAdapter(requireAll = true, value = ["isRestrictedAvailability", "restrictedNextAvailabilityDate"])
fun TextView.displayRestrictedAvailability(isRestrictedAvailability: Boolean, restrictedNextAvailabilityDate: Date?) {
    // A next-availability date takes precedence over the flag. The flag alone shows the general
    // restricted text, and neither shows empty text.
    text = when {
        restrictedNextAvailabilityDate != null -> {
            resources.getString(PresentationR.string.product_restricted_next_availability_text, restrictedNextAvailabilityDate)
        }
        isRestrictedAvailability -> {
            resources.getString(PresentationR.string.product_restricted_availability_text)
        }
        else -> ""
    }
}

@BindingAdapter(requireAll = false, value = ["orderNumber", "orderName", "billingCycle"])
fun TextView.displayOrderInfo(orderNumber: String, orderName: String?, billingCycle: VendorProductBillingCycle? = null) {
    // Without a weekly or monthly cycle the period argument is an empty string. One template is
    // used for every order.
    val subscriptionPeriod = when (billingCycle) {
        VendorProductBillingCycle.WEEKLY -> resources.getString(R.string.billing_cycle_weekly)
        VendorProductBillingCycle.MONTHLY -> resources.getString(R.string.billing_cycle_monthly)
        else -> ""
    }
    text = resources.getString(R.string.order_receipt_detail_text_with_subscription, orderNumber, orderName, subscriptionPeriod)
}

@BindingAdapter(requireAll = true, value = ["date"])
fun TextView.displayDate(date: Date?) {
    // A null date clears the text. Otherwise the Date is passed to the resource, and the resource
    // holds the display pattern.
    text = date?.let { context.getString(PresentationR.string.date_format, it) }.orEmpty()
}

@BindingAdapter(requireAll = true, value = ["meetingTime"])
fun TextView.displayMeetingTime(meetingDate: Date?) {
    // The meetingTime attribute is bound to the meetingDate parameter. This works like displayDate
    // but uses the time resource.
    text = meetingDate?.let { context.getString(PresentationR.string.date_format_time, it) }.orEmpty()
}

@BindingAdapter(requireAll = true, value = ["accessControlType"])
fun TextView.accessControlType(accessControlType: AccessControlSystemType) {
    // Each of the five listed systems has its own label; any other type clears the text.
    text = when (accessControlType) {
        AccessControlSystemType.SWIFTCONNECT -> context.getString(R.string.access_control_swiftconnect_label)
        AccessControlSystemType.HID -> context.getString(R.string.access_control_hid_label)
        AccessControlSystemType.GALLAGHER -> context.getString(R.string.access_control_gallagher_label)
        AccessControlSystemType.VICINITEE -> context.getString(R.string.access_control_vicinitee_label)
        AccessControlSystemType.OPENPATH -> context.getString(R.string.access_control_openpath_label)
        else -> ""
    }
}

@BindingAdapter(requireAll = true, value = ["deliveryMethod", "fulfilmentLocation"])
fun TextView.fulfilmentDescription(
    deliveryMethod: OrderDeliveryMethod?,
    fulfilmentLocation: String?
) {
    // A null method, or a type other than pickup or delivery, clears the text. The location fills
    // the pickup or delivery template.
    text = when (deliveryMethod?.deliveryMethodType) {
        DeliveryType.PICKUP -> context.getString(PresentationR.string.order_status_pickup_text, fulfilmentLocation)
        DeliveryType.DELIVERY -> context.getString(PresentationR.string.order_status_delivery_text, fulfilmentLocation)
        else -> ""
    }
}

@BindingAdapter(requireAll = true, value = ["vendorName", "orderStatus"])
fun TextView.bookingStatus(
    vendorName: String?,
    orderStatus: OrderStatus?
) {
    // Cancelled and rejected orders put their status together with the refunded label, for example
    // "cancelled & refunded". Completed orders use the completed label, and null or any other
    // status falls back to the received label. All of these are lower-cased before they are
    // inserted.
    val status = when (orderStatus) {
        OrderStatus.CANCELLED -> context.getString(R.string.order_item_status_cancelled).lowercase() +
                " & " + context.getString(R.string.order_item_status_refunded).lowercase()
        OrderStatus.REJECTED -> context.getString(R.string.order_item_status_rejected).lowercase() +
                " & " + context.getString(R.string.order_item_status_refunded).lowercase()
        OrderStatus.COMPLETED -> context.getString(R.string.order_item_status_completed).lowercase()
        else -> context.getString(R.string.order_item_status_received).lowercase()
    }
    text = context.getString(R.string.booking_status_detail_text, vendorName, status)
}

@BindingAdapter(
    requireAll = true,
    value = [
        "isUserOptIn",
        "beltelorStatusModel",
        "siteName",
        "hasPaymentMethod"
    ]
)
/**
 * The branches are checked in this order: no payment method, then no hardware support, then at a
 * gate, then opt-in, then the default. A missing payment method therefore overrides every gate
 * state.
 */
fun TextView.accessParkingTitle(
    isUserOptIn: Boolean,
    beltelorStatusModel: StatusModel,
    siteName: String,
    hasPaymentMethod: Boolean
) {
    // inCarPark is compared to true, so a null value counts as being outside the car park.
    val inCarPark = beltelorStatusModel.inCarPark == true
    text = when {
        !hasPaymentMethod -> {
            context.getString(R.string.access_parking_hint_disabled_title, siteName)
        }

        beltelorStatusModel.status.withoutHardwareSupport -> {
            context.getString(R.string.access_parking_hint_disabled_title, siteName)
        }

        beltelorStatusModel.status.isAtGate -> {
            when (beltelorStatusModel.laneType) {
                // At an exit lane, a user still inside sees the exit-gate title with the car park
                // name; otherwise access is shown as granted. Roller-door and all other lanes work
                // the other way round: a user inside sees access granted, and a user outside sees
                // that lane's gate title.
                LaneType.EXIT -> when {
                    inCarPark -> context.getString(R.string.access_parking_at_exit_gate_title, beltelorStatusModel.carParkName)
                    else -> context.getString(R.string.access_parking_access_granted_title)
                }
                LaneType.ROLLER_DOOR -> when {
                    inCarPark -> context.getString(R.string.access_parking_access_granted_title)
                    else -> context.getString(R.string.access_parking_at_roller_door_gate_title, beltelorStatusModel.carParkName)
                }
                else -> when {
                    inCarPark -> context.getString(R.string.access_parking_access_granted_title)
                    else -> context.getString(R.string.access_parking_at_entrance_gate_title, beltelorStatusModel.carParkName)
                }
            }
        }

        // An opted-in user who is not at a gate gets the exit hint when inside and the entrance
        // hint when outside.
        isUserOptIn -> when {
            inCarPark -> context.getString(R.string.access_parking_hint_enabled_exit_title)
            else -> context.getString(R.string.access_parking_hint_enabled_entrance_title)
        }

        else -> {
            context.getString(R.string.access_parking_hint_disabled_title, siteName)
        }
    }
}

@BindingAdapter(
    requireAll = true,
    value = [
        "isUserOptIn",
        "beltelorStatusModel",
        "userFirstname",
        "hasPaymentMethod"
    ]
)
/**
 * Checks the same conditions in the same order as accessParkingTitle, so each state gets a
 * matching title and subtitle.
 */
fun TextView.accessParkingSubtitle(
    isUserOptIn: Boolean,
    beltelorStatusModel: StatusModel,
    userFirstname: String,
    hasPaymentMethod: Boolean
) {
    val inCarPark = beltelorStatusModel.inCarPark == true
    text = when {
        !hasPaymentMethod -> {
            context.getString(R.string.access_parking_no_payment_method_text)
        }

        beltelorStatusModel.status.withoutHardwareSupport -> {
            context.getString(R.string.access_parking_no_hardware_support_text)
        }

        beltelorStatusModel.status.isAtGate -> {
            when (beltelorStatusModel.laneType) {
                // At an exit lane, a user who is no longer inside gets the exited text with their
                // first name. At any other lane, a user inside sees the model's message, and a
                // user outside gets empty text.
                LaneType.EXIT -> when {
                    inCarPark -> ""
                    else -> context.getString(R.string.access_parking_exited_title, userFirstname)
                }
                else -> when {
                    inCarPark -> beltelorStatusModel.message
                    else -> ""
                }
            }
        }

        isUserOptIn -> context.getString(R.string.access_parking_hint_enabled_subtitle)

        else -> context.getString(R.string.access_parking_hint_disabled_subtitle)
    }
}

@BindingAdapter(
    requireAll = true,
    value = [
        "withoutNFCSupport"
    ]
)
fun TextView.accessControlOnboardAdditonalInfo(withoutNFCSupport: Boolean) {
    // Picks the BLE or the NFC paragraph and puts it into the HTML resource. FROM_HTML_MODE_LEGACY
    // separates block-level elements with blank lines when the markup is rendered.
    val additionalInfo = when (withoutNFCSupport) {
        true -> context.getString(R.string.access_control_onboard_ble_info)
        false -> context.getString(R.string.access_control_onboard_nfc_info)
    }
    text = HtmlCompat.fromHtml(
        context.getString(R.string.access_control_onboard_info, additionalInfo),
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
}
