/*
 * Function object that turns a response reader into a DestinationData.Attribute;
 * AttributeListItemReader calls it for each list element.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AttributeReader : Function1<ResponseReader, DestinationData.Attribute> {
  override fun invoke(reader: ResponseReader): DestinationData.Attribute =
      DestinationData.Attribute(reader)
}
