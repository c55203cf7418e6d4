/*
 * Contract for checking out a shop cart or booking sessions, and reading an order by id; both
 * checkouts answer with a CheckoutResult. Cart checkout requires a delivery method id. Booking
 * checkout instead requires the terms-accepted flag and the mods list. Comments, mobile number,
 * discount code and both payment gateway ids are nullable in both.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.CheckoutResult
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession

interface OrderService {
    fun checkout(cart: List<Cart>, customerComments: String?, customerMobileNumber: String?, deliveryMethodId: String, deliveryMethodLocation: String?, discountCode: String?, paymentGatewayCardId: String?, paymentGatewayCustomerId: String?): LiveData<ApiResponse<CheckoutResult>>
    fun bookingCheckout(sessions: List<BookingSession>, customerComments: String?, customerMobileNumber: String?, discountCode: String?, paymentGatewayCardId: String?, paymentGatewayCustomerId: String?, acceptTermsAndConditions: Boolean, mods: List<VendorProductMod>): LiveData<ApiResponse<CheckoutResult>>
    fun fetchOrder(orderId: String): LiveData<ApiResponse<Order>>
}

