/*
 * Maps a ResponseReader to a Parking by passing the reader to its constructor; the mapper keeps no
 * state.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Parking

class ParkingMapper : ResponseFieldMapper<Parking?> {
  override fun map(responseReader: ResponseReader): Parking = Parking(responseReader)
}
