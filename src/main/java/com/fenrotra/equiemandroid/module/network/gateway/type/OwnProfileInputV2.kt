/*
 * Builds the input object for a user's update to their own profile. The four required values, the
 * two subscription flags and the first and last names, are always written. email, fields,
 * attributes and mobileNumber are written only when their Input is defined, so Input.absent()
 * leaves the key out entirely.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * The details a user changes on their own profile
 */
data class OwnProfileInputV2(
  val email: Input<String?> = Input.absent(),
  val subscribedToNotifications: Boolean,
  val subscribedToEmails: Boolean,
  val firstname: String,
  val lastname: String,
  val fields: Input<List<ProfileFieldValueInput>?> = Input.absent(),
  val attributes: Input<List<String>?> = Input.absent(),
  val mobileNumber: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (this@OwnProfileInputV2.email.defined) {
      writer.writeCustom("email", CustomType.EMAIL, this@OwnProfileInputV2.email.value)
    }
    writer.writeBoolean("subscribedToNotifications", this@OwnProfileInputV2.subscribedToNotifications)
    writer.writeBoolean("subscribedToEmails", this@OwnProfileInputV2.subscribedToEmails)
    writer.writeString("firstname", this@OwnProfileInputV2.firstname)
    writer.writeString("lastname", this@OwnProfileInputV2.lastname)
    if (this@OwnProfileInputV2.fields.defined) {
      // A defined but null list makes let return null, so the key is sent as null; otherwise each
      // ProfileFieldValueInput writes itself as a nested object through its own marshaller.
      writer.writeList("fields", this@OwnProfileInputV2.fields.value?.let { value ->
        InputFieldWriter.ListWriter { listItemWriter ->
          value.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      })
    }
    if (this@OwnProfileInputV2.attributes.defined) {
      // Each attribute string is written as a UUID custom scalar, in list order.
      writer.writeList("attributes", this@OwnProfileInputV2.attributes.value?.let { value ->
        InputFieldWriter.ListWriter { listItemWriter ->
          value.forEach { value ->
            listItemWriter.writeCustom(CustomType.UUID, value)
          }
        }
      })
    }
    if (this@OwnProfileInputV2.mobileNumber.defined) {
      writer.writeString("mobileNumber", this@OwnProfileInputV2.mobileNumber.value)
    }
  }
}
