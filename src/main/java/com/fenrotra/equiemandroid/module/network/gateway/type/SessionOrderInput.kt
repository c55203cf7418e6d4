/*
 * Builds the GraphQL input for placing a session order from optional payment, contact, discount
 * and tip fields, a required list of line items and optional modifier choices. Its marshaller
 * writes each optional field only when its Input is defined. It always writes orderLineItems,
 * handing each element to that SessionLineItemInput's own marshaller. It writes modChoices the
 * same way when that input is defined.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class SessionOrderInput(
    val paymentGatewayCustomerId: Input<String> = Input.absent(),
    val paymentGatewayCardId: Input<String> = Input.absent(),
    val customerComments: Input<String> = Input.absent(),
    val mobileNumber: Input<String> = Input.absent(),
    val coupon: Input<String> = Input.absent(),
    val discountCode: Input<String> = Input.absent(),
    val tip: Input<Int> = Input.absent(),
    val orderLineItems: List<SessionLineItemInput>,
    val modChoices: Input<List<OrderModChoiceInput>> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        // An absent Input leaves its key out of the request, and the same defined check guards
        // every optional field below.
        if (paymentGatewayCustomerId.defined) {
            it.writeString("paymentGatewayCustomerId", paymentGatewayCustomerId.value)
        }
        if (paymentGatewayCardId.defined) {
            it.writeString("paymentGatewayCardId", paymentGatewayCardId.value)
        }
        if (customerComments.defined) {
            it.writeString("customerComments", customerComments.value)
        }
        if (mobileNumber.defined) {
            it.writeString("mobileNumber", mobileNumber.value)
        }
        if (coupon.defined) {
            it.writeString("coupon", coupon.value)
        }
        if (discountCode.defined) {
            it.writeString("discountCode", discountCode.value)
        }
        if (tip.defined) {
            it.writeInt("tip", tip.value)
        }
        // This list is written unconditionally, so an empty orderLineItems still produces an empty
        // array. Each element is nested as an object through its own marshaller.
        it.writeList("orderLineItems") { listItemWriter ->
            orderLineItems.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        if (modChoices.defined) {
            // If the defined value is null, let yields null and writeList gets no ListWriter.
            // Otherwise the choices are marshalled in list order.
            it.writeList("modChoices", modChoices.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            })
        }
    }
}
