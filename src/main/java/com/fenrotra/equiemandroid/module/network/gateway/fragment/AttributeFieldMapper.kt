/*
 * Builds a DestinationData.Attribute from an Apollo response reader, so the client can map a
 * response object of that type when it asks for one.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AttributeFieldMapper : ResponseFieldMapper<DestinationData.Attribute> {
  override fun map(
    responseReader: ResponseReader
  ): DestinationData.Attribute = DestinationData.Attribute(responseReader)
}
