/*
 * Serialises an order reference: orderUuid is written as the UUID custom scalar only when its
 * Input is defined, so an absent value leaves the key out.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class OrderIdInput(
  val orderUuid: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (this@OrderIdInput.orderUuid.defined) {
      writer.writeCustom("orderUuid", CustomType.UUID, this@OrderIdInput.orderUuid.value)
    }
  }
}
