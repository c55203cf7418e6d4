/*
 * Serialises a device registration for a GraphQL mutation; name, edition and registrationId are
 * always written, in that order.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class OwnDeviceInput(
  val name: String,
  val edition: String,
  val registrationId: String,
  val usesEditionFirebaseProject: Input<Boolean?> = Input.absent()
  ) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeString("name", this.name)
    writer.writeString("edition", this.edition)
    writer.writeString("registrationId", this.registrationId)
    // The default is Input.absent(), which leaves the key out entirely, whereas
    // Input.optional(null) would write an explicit null.
    if (this.usesEditionFirebaseProject.defined) {
      writer.writeBoolean("usesEditionFirebaseProject", this.usesEditionFirebaseProject.value)
    }
  }
}
