/*
 * Formats an amount in cents as a currency string, using the first available locale whose currency
 * matches the code. Lookup failures are rethrown as IllegalArgumentException.
 */
package com.fenrotra.equiemandroid.module.utils.extensions

import java.text.NumberFormat
import java.util.Currency
import java.util.NoSuchElementException

fun Int.centToDollarFormat(currencyCode: String): String {
    // The receiver is cents: 1999 becomes 19.99 before formatting.
    val amount = this / 100.0
    try {
        val currency = Currency.getInstance(currencyCode)
        // Formats with the first available locale whose currency matches the requested one
        val locale = NumberFormat.getAvailableLocales().first {
            NumberFormat.getCurrencyInstance(it).currency == currency
        }
        return NumberFormat.getCurrencyInstance(locale).format(amount)
    } catch (e: IllegalArgumentException) {
        throw IllegalArgumentException("Invalid currency code: '$currencyCode'", e)
    } catch (e: NoSuchElementException) {
        // Raised by first when no locale uses this currency.
        throw IllegalArgumentException("Invalid currency code: '$currencyCode'", e)
    }
}
