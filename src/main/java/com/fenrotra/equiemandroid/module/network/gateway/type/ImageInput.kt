/*
 * Serialises an optional width and height for an image request. Each is written only when its
 * Input is defined, so Input.absent() leaves the key out, while a defined null sends an explicit
 * null.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The size an image URL is asked for
 */
data class ImageInput(
  val width: Input<Int?> = Input.absent(),
  val height: Input<Int?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (this@ImageInput.width.defined) {
      writer.writeInt("width", this@ImageInput.width.value)
    }
    if (this@ImageInput.height.defined) {
      writer.writeInt("height", this@ImageInput.height.value)
    }
  }
}
