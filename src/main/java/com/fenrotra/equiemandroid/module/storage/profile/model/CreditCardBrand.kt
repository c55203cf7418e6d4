/*
 * Card networks a CreditCard's brand can name, plus UNKNOWN.
 */
package com.fenrotra.equiemandroid.module.storage.profile.model

enum class CreditCardBrand {
    AMERICAN_EXPRESS, DINERS_CLUB, DISCOVER, JCB, MASTERCARD, UNIONPAY, VISA, UNKNOWN
}
