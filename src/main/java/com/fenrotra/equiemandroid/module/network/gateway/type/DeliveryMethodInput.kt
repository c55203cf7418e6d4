/*
 * Holds the arguments for updating a customer's delivery method and serializes them as a GraphQL
 * input object, writing uuid always as the UUID custom scalar.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The input to update the customer's delivery method
 */
data class DeliveryMethodInput(
  val uuid: String,
  /**
   * The location of the customer
   */
  val customerLocation: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeCustom("uuid", CustomType.UUID, this@DeliveryMethodInput.uuid)
    // An absent customerLocation is left out of the request entirely, while a defined one with a
    // null value is written as an explicit null.
    if (customerLocation.defined) {
      writer.writeString("customerLocation", this@DeliveryMethodInput.customerLocation.value)
    }
  }
}
