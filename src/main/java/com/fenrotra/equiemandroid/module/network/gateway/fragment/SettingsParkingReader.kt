/*
 * Exposes parking's reader-based construction as a function value, producing one parking object
 * per reader.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SettingsParkingReader : Function1<ResponseReader, DestinationData.Parking> {
  override fun invoke(reader: ResponseReader): DestinationData.Parking =  DestinationData.Parking.invoke(reader)
}
