/*
 * Declares checkout for booked sessions, checkout for a shop cart and fetching one order, each
 * answering as LiveData of Resource.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.CheckoutResult
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession
import com.fenrotra.equiemandroid.module.utils.Resource

/**
 * Placing orders and reading them back; placed orders are kept in the orders table.
 */
interface OrderRepository {
    /**
     * Takes the chosen sessions and mods and whether the terms were accepted; the text fields, the
     * discount code and the card id may be null.
     */
    fun bookingCheckout(
        sessions: List<BookingSession>,
        customerComments: String?,
        customerMobileNumber: String?,
        discountCode: String?,
        paymentGatewayCardId: String?,
        acceptTermsAndConditions: Boolean,
        mods: List<VendorProductMod>
    ): LiveData<Resource<CheckoutResult>>

    /**
     * Needs a delivery method id; its location, the comments, the number, the discount code and
     * the card id may be null.
     */
    fun checkout(
        cart: List<Cart>,
        customerComments: String?,
        customerMobileNumber: String?,
        deliveryMethodId: String,
        deliveryMethodLocation: String?,
        discountCode: String?,
        paymentGatewayCardId: String?
    ): LiveData<Resource<CheckoutResult>>

    fun fetchOrder(orderId: String): LiveData<Resource<Order>>
}
