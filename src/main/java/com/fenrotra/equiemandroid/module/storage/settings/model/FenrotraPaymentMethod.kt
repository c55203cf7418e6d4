/*
 * Payment methods a user can pick, stored by name: card or Google Pay.
 */
package com.fenrotra.equiemandroid.module.storage.settings.model

enum class FenrotraPaymentMethod {
    DEBIT_OR_CREDIT_CARD, GOOGLE_PAY
}
