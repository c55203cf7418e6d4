/*
 * Serialises a new card for a GraphQL mutation: the token is always written, while each optional
 * field is written only when its Input is defined.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * An input object that represents a new card
 */
data class OwnCardInput(
  val newCardToken: String,
  val description: Input<String?> = Input.absent(),
  val setDefault: Input<Boolean?> = Input.optional(true)
  ) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeString("newCardToken", this.newCardToken)
    if (this.description.defined) {
      writer.writeString("description", this.description.value)
    }
    // setDefault starts as Input.optional(true), so it is sent as true unless the caller passes
    // Input.absent() to leave it out.
    if (this.setDefault.defined) {
      writer.writeBoolean("setDefault", this.setDefault.value)
    }
  }
}
