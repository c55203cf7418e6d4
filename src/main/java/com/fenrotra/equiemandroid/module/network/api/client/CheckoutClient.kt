/*
 * Turns checkout arguments into generated gateway input types and sends them through the shared
 * NetworkClient. One pair of calls serves session bookings and another serves cart orders. For
 * each pair, validation goes out as a query and checkout goes out as a mutation. Nothing here
 * requires validation to run before checkout; each call stands alone.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.BookingCheckoutMutation
import com.fenrotra.equiemandroid.module.network.gateway.CartCheckoutMutation
import com.fenrotra.equiemandroid.module.network.gateway.ValidateBookingQuery
import com.fenrotra.equiemandroid.module.network.gateway.ValidateCartQuery
import com.fenrotra.equiemandroid.module.network.gateway.type.CartInput
import com.fenrotra.equiemandroid.module.network.gateway.type.DeliveryMethodInput
import com.fenrotra.equiemandroid.module.network.gateway.type.OrderInputV2
import com.fenrotra.equiemandroid.module.network.gateway.type.OrderLineItemInput
import com.fenrotra.equiemandroid.module.network.gateway.type.OrderModChoiceInput
import com.fenrotra.equiemandroid.module.network.gateway.type.SessionLineItemInput
import com.fenrotra.equiemandroid.module.network.gateway.type.SessionOrderInput
import com.fenrotra.equiemandroid.module.network.gateway.type.ValidateBookingInput

internal class CheckoutClient(
    private val client: NetworkClient
) : CheckoutClientService {

    override suspend fun bookingCheckout(
        customerComments: String,
        customerMobileNumber: String,
        discountCode: String,
        paymentGatewayCardId: String,
        paymentGatewayCustomerId: String,
        items: List<SessionLineItemInput>,
        modChoices: List<OrderModChoiceInput>
    ): Response<BookingCheckoutMutation.Data> {
        // orderLineItems is a required field and is passed bare. The other fields are optional in the
        // schema, but this method always sends them.
        val apolloCheckoutInput = SessionOrderInput(
            paymentGatewayCustomerId = Input.optional(paymentGatewayCustomerId),
            paymentGatewayCardId = Input.optional(paymentGatewayCardId),
            customerComments = Input.optional(customerComments),
            mobileNumber = Input.optional(customerMobileNumber),
            discountCode = Input.optional(discountCode),
            orderLineItems = items,
            modChoices = Input.optional(modChoices)
        )
        // The second variable is always left out through Input.absent(), and the third is fixed to
        // false, so callers cannot set either.
        val mutation = BookingCheckoutMutation(apolloCheckoutInput, Input.absent(), false)
        return client.mutate(mutation)
    }

    /**
     * paymentGatewayCardId is sent as the order's paymentGatewayPaymentMethodId, not under a card
     * field name.
     */
    override suspend fun cartCheckout(
        customerComments: String,
        customerMobileNumber: String,
        deliveryMethodId: String,
        deliveryMethodLocation: String,
        discountCode: String,
        paymentGatewayCardId: String,
        paymentGatewayCustomerId: String,
        items: List<OrderLineItemInput>
    ): Response<CartCheckoutMutation.Data> {
        // uuid is a required field of DeliveryMethodInput. Only customerLocation is optional, and an
        // empty location is still sent.
        val apolloCheckoutInput = OrderInputV2(
            paymentGatewayCustomerId = Input.optional(paymentGatewayCustomerId),
            paymentGatewayPaymentMethodId = Input.optional(paymentGatewayCardId),
            customerComments = Input.optional(customerComments),
            mobileNumber = Input.optional(customerMobileNumber),
            deliveryMethod = DeliveryMethodInput(
                uuid = deliveryMethodId,
                customerLocation = Input.optional(deliveryMethodLocation)
            ),
            discountCode = Input.optional(discountCode),
            orderLineItems = items
        )
        // Uses the same fixed trailing arguments as bookingCheckout: an absent second variable and
        // false.
        val cartCheckoutMutation = CartCheckoutMutation(apolloCheckoutInput, Input.absent(), false)
        return client.mutate(cartCheckoutMutation)
    }

    /**
     * Sends only the discount code, sessions and mod choices. Payment and contact details are not
     * part of validation.
     */
    override suspend fun validateBooking(
        discountCode: String,
        items: List<SessionLineItemInput>,
        modChoices: List<OrderModChoiceInput>
    ): Response<ValidateBookingQuery.Data> {
        // items becomes the input's sessions field. discountCode and modChoices are wrapped as
        // optional.
        val input = ValidateBookingInput(
            discountCode = Input.optional(discountCode),
            sessions = items,
            modChoices = Input.optional(modChoices)
        )
        // discountCode is sent twice, once inside the input and once as the query's own variable.
        val bookingQuery = ValidateBookingQuery(input, Input.optional(discountCode))
        return client.query(bookingQuery)
    }

    /**
     * deliverMethodId is wrapped as the optional deliveryMethodUuid here, whereas cartCheckout
     * sends it as the required uuid of DeliveryMethodInput.
     */
    override suspend fun validateCart(
        deliverMethodId: String,
        discountCode: String,
        items: List<OrderLineItemInput>
    ): Response<ValidateCartQuery.Data> {
        val inputCart = CartInput(
            deliveryMethodUuid = Input.optional(deliverMethodId),
            discountCode = Input.optional(discountCode),
            items = items
        )
        // items goes both inside CartInput and as a separate argument, and discountCode again as
        // its own optional variable.
        val validateCartQuery = ValidateCartQuery(inputCart, items, Input.optional(discountCode))
        return client.query(validateCartQuery)
    }
}
