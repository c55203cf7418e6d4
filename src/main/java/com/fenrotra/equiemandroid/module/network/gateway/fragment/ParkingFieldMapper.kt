/*
 * Maps an Apollo response reader to a DestinationData.Parking by passing the reader directly to
 * its constructor, so the client can read this object.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ParkingFieldMapper : ResponseFieldMapper<DestinationData.Parking> {
  override fun map(
    responseReader: ResponseReader
  ): DestinationData.Parking = DestinationData.Parking(responseReader)
}
