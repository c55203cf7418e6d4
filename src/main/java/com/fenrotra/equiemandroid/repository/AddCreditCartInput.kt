/*
 * Pairs Stripe card parameters with a short description for adding a credit card.
 */
package com.fenrotra.equiemandroid.repository

import com.stripe.android.model.CardParams

data class AddCreditCartInput(
    val cardParams: CardParams,
    val shortDescription: String
)
