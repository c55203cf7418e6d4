/*
 * Maps an Apollo response reader to the top-level DestinationData object by passing the whole
 * reader to its constructor.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DestinationDataFieldMapper : ResponseFieldMapper<DestinationData> {
  override fun map(
    responseReader: ResponseReader
  ): DestinationData = DestinationData(responseReader)
}
