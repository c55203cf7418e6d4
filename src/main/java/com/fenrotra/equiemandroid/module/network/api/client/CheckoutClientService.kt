/*
 * Declares the internal checkout contract implemented by CheckoutClient. validateBooking and
 * validateCart check an order, while bookingCheckout and cartCheckout place it. Session bookings
 * use SessionLineItemInput with mod choices, and cart orders use OrderLineItemInput with a
 * delivery method. All text arguments are non-null Strings.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.BookingCheckoutMutation
import com.fenrotra.equiemandroid.module.network.gateway.CartCheckoutMutation
import com.fenrotra.equiemandroid.module.network.gateway.ValidateBookingQuery
import com.fenrotra.equiemandroid.module.network.gateway.ValidateCartQuery
import com.fenrotra.equiemandroid.module.network.gateway.type.OrderLineItemInput
import com.fenrotra.equiemandroid.module.network.gateway.type.OrderModChoiceInput
import com.fenrotra.equiemandroid.module.network.gateway.type.SessionLineItemInput

internal interface CheckoutClientService {

    /**
     * items are the session line items, and modChoices are the matching mod selections.
     */
    suspend fun validateBooking(
        discountCode: String,
        items: List<SessionLineItemInput>,
        modChoices: List<OrderModChoiceInput>
    ): Response<ValidateBookingQuery.Data>

    suspend fun validateCart(
        deliverMethodId: String,
        discountCode: String,
        items: List<OrderLineItemInput>
    ): Response<ValidateCartQuery.Data>

    /**
     * Five String parameters sit side by side with the same type, so passing two in the wrong
     * order still compiles.
     */
    suspend fun bookingCheckout(
        customerComments: String,
        customerMobileNumber: String,
        discountCode: String,
        paymentGatewayCardId: String,
        paymentGatewayCustomerId: String,
        items: List<SessionLineItemInput>,
        modChoices: List<OrderModChoiceInput>
    ): Response<BookingCheckoutMutation.Data>

    /**
     * deliveryMethodId becomes the required delivery-method uuid, and deliveryMethodLocation
     * becomes its optional customer location.
     */
    suspend fun cartCheckout(
        customerComments: String,
        customerMobileNumber: String,
        deliveryMethodId: String,
        deliveryMethodLocation: String,
        discountCode: String,
        paymentGatewayCardId: String,
        paymentGatewayCustomerId: String,
        items: List<OrderLineItemInput>
    ): Response<CartCheckoutMutation.Data>
}
