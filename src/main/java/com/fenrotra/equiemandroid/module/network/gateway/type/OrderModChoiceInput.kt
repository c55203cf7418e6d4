package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * An input object that describes which choices are selected for a mod
 * and its value (if applicable)
 */
data class OrderModChoiceInput(
  val modUuid: String,
  val choiceUuids: List<String>,
  val value: Input<String?> = Input.absent()
  ) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeCustom("modUuid", CustomType.UUID, this.modUuid)
    // An empty choiceUuids list is still written, as an empty array.
    writer.writeList("choiceUuids") { listItemWriter ->
      choiceUuids.forEach { item -> listItemWriter.writeCustom(CustomType.UUID, item) }
    }
    // An absent value writes no field at all, while Input.optional(null) counts as defined and
    // sends an explicit null.
    if (this.value.defined) {
      writer.writeString("value", this.value.value)
    }
  }
}
