/*
 * Maps an Apollo response reader to a DestinationData.FeatureModule by handing the reader to its
 * constructor, so the client can read that object type.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeatureModuleFieldMapper : ResponseFieldMapper<DestinationData.FeatureModule> {
  override fun map(
    responseReader: ResponseReader
  ): DestinationData.FeatureModule = DestinationData.FeatureModule(responseReader)
}
