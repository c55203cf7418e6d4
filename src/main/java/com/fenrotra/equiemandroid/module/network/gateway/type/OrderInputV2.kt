/*
 * Turns an order into the input fields of a GraphQL request through the Apollo API. Each optional
 * Input field is checked before it is written, the delivery method is nested as an object, and
 * every line item is delegated to OrderLineItemInput's marshaller.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class OrderInputV2(
  val paymentGatewayCustomerId: Input<String?> = Input.absent(),
  val paymentGatewayPaymentMethodId: Input<String?> = Input.absent(),
  val customerComments: Input<String?> = Input.absent(),
  val deliveryMethod: DeliveryMethodInput,
  val deliveryAddress: Input<String?> = Input.absent(),
  val mobileNumber: Input<String?> = Input.absent(),
  val coupon: Input<String?> = Input.absent(),
  val discountCode: Input<String?> = Input.absent(),
  val tip: Input<Int?> = Input.absent(),
  val orderLineItems: List<OrderLineItemInput>
) : InputType {
  /**
   * deliveryMethod and orderLineItems are required and always written. Every other field is
   * written only when its Input is defined, so a field left as Input.absent() is omitted from the
   * request instead of being sent as null.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    if (paymentGatewayCustomerId.defined) {
      it.writeString("paymentGatewayCustomerId", paymentGatewayCustomerId.value)
    }
    if (paymentGatewayPaymentMethodId.defined) {
      it.writeString("paymentGatewayPaymentMethodId", paymentGatewayPaymentMethodId.value)
    }
    if (customerComments.defined) {
      it.writeString("customerComments", customerComments.value)
    }
    // The delivery method writes its own fields through its marshaller, nested under this key.
    it.writeObject("deliveryMethod", deliveryMethod.marshaller())
    if (deliveryAddress.defined) {
      it.writeString("deliveryAddress", deliveryAddress.value)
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
    // Line items are written in list order, each through its own marshaller. An empty list still
    // writes the key with no elements.
    it.writeList("orderLineItems") {
      for (item in orderLineItems) {
        it.writeObject(item.marshaller())
      }
    }
  }
}
