/*
 * Serializes a booking-validation request for Apollo: sessions are always written, while the
 * discount code and modifier choices are written only when explicitly set.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * validate booking input
 */
data class ValidateBookingInput(
  val discountCode: Input<String> = Input.absent(),
  val sessions: List<SessionLineItemInput>,
  val modChoices: Input<List<OrderModChoiceInput>> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (discountCode.defined) {
      writer.writeString("discountCode", discountCode.value)
    }
    // Each session writes itself through its own marshaller as one list item, so its nested fields
    // are handled by SessionLineItemInput.
    writer.writeList("sessions") { listItemWriter ->
      sessions.forEach { it.marshaller().let(listItemWriter::writeObject) }
    }
    // An Input.absent() field is left out entirely, but a defined Input holding null still reaches
    // writeList, with a null list writer instead of items.
    if (modChoices.defined) {
      writer.writeList("modChoices", modChoices.value?.let {
        InputFieldWriter.ListWriter { listItemWriter ->
          it.forEach {
            it.marshaller().let(listItemWriter::writeObject)
          }
        }
      })
    }
  }
}
