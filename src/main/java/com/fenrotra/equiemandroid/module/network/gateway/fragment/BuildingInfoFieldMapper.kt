/*
 * Maps an Apollo response reader to a DestinationData.BuildingInfo by handing the reader to its
 * constructor, so the client can read that object type.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuildingInfoFieldMapper : ResponseFieldMapper<DestinationData.BuildingInfo> {
  override fun map(
    responseReader: ResponseReader
  ): DestinationData.BuildingInfo = DestinationData.BuildingInfo(responseReader)
}
