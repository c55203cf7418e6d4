/*
 * Writes a nullable list of destination attributes into a response list writer, one object per
 * element via its marshaller.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AttributesWriter : Function2<List<DestinationData.Attribute>?, ResponseWriter.ListItemWriter, Unit> {
  override  fun invoke(value: List<DestinationData.Attribute>?, writer: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing.
    value?.forEach { value ->
      writer.writeObject(value.marshaller())
    }
  }
}
