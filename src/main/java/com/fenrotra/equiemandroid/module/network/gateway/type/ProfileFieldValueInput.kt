/*
 * Serialises one profile field value: key is always written as the ID custom scalar, while value
 * is written only when its Input is defined, so an absent value leaves the key out.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The value a user gives one of the destination's profile fields
 */
data class ProfileFieldValueInput(
  val key: String,
  val value: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeCustom("key", CustomType.ID, this@ProfileFieldValueInput.key)
    if (this@ProfileFieldValueInput.value.defined) {
      writer.writeString("value", this@ProfileFieldValueInput.value.value)
    }
  }
}
