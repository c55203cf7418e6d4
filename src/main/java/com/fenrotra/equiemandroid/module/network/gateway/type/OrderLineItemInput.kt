/*
 * Writes one order line: productUuid and quantity are always written, and modifier choices are
 * added as a list of objects only when provided.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class OrderLineItemInput(
  val productUuid: String,
  val modChoices: Input<List<OrderModChoiceInput>?> = Input.absent(),
  val quantity: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeString("productUuid", productUuid)
    if (modChoices.defined) {
      // If modChoices is defined but holds null, the let returns null, so the key is written with
      // a null list rather than an empty one.
      it.writeList("modChoices", modChoices.value?.let { value ->
        InputFieldWriter.ListWriter { listItemWriter ->
          for (item in value) {
            listItemWriter.writeObject(item.marshaller())
          }
        }
      })
    }
    it.writeInt("quantity", quantity)
  }
}
