/*
 * Holds the destination identifier for a terms-acceptance request and writes it out as a GraphQL
 * input object.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class AcceptDestinationTermsInput(
  val destination: String
) : InputType {
  /**
   * The one required field is sent as the UUID custom scalar, not as a plain string.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("destination", CustomType.UUID, destination)
  }
}
