/*
 * Builds the cart input object for a GraphQL request from an optional delivery method, an optional
 * discount code and the line items, writing each part in turn.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class CartInput(
  val deliveryMethodUuid: Input<String> = Input.absent(),
  val discountCode: Input<String> = Input.absent(),
  val items: List<OrderLineItemInput>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (deliveryMethodUuid.defined) {
      writer.writeCustom("deliveryMethodUuid", CustomType.UUID, this@CartInput.deliveryMethodUuid.value)
    }
    if (discountCode.defined) {
      writer.writeString("discountCode", this@CartInput.discountCode.value)
    }
    // Each line item writes itself through its own marshaller, in list order; an empty list is
    // sent as an empty array.
    writer.writeList("items") { listItemWriter ->
      items.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }
}
