/*
 * Reads the current list element as a nested object and passes its reader to AttributeReader,
 * which gives one Attribute for each list item.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AttributeListItemReader : Function1<ResponseReader.ListItemReader,
    DestinationData.Attribute> {
  override fun invoke(reader: ResponseReader.ListItemReader): DestinationData.Attribute =
      reader.readObject { AttributeReader(it) }
}
