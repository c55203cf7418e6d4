/*
 * Writes the filename and image format for an avatar creation request as a GraphQL input object.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class CreateAvatarInput(
  val filename: String,
  val contentType: AvatarImageType
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("filename", filename)
    // The enum goes out as its rawValue: JPEG sends "JPEG", and UNKNOWN__ would be sent as the
    // literal "UNKNOWN__".
    writer.writeString("contentType", contentType.rawValue)
  }
}
