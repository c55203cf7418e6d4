/*
 * Function object that builds a DestinationData.BuildingInfo from a response reader, so it can be
 * passed wherever Apollo's readObject expects a callback.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BuildingInfoReader : Function1<ResponseReader, DestinationData.BuildingInfo> {
  override fun invoke(reader: ResponseReader): DestinationData.BuildingInfo =
      DestinationData.BuildingInfo(reader)
}
