package com.fenrotra.equiemandroid.module.storage.profile.model

/**
 * A saved payment card. gatewayId is the card's id at the payment gateway.
 */
data class CreditCard(
    val uuid: String,
    val brand: CreditCardBrand,
    val lastFour: String,
    val name: String,
    val gatewayId: String,
    val isDefault: Boolean
) {
    val description: String
        get() = name

    val last4: String
        get() = lastFour

    val paymentGatewayCardId: String
        get() = gatewayId
}
