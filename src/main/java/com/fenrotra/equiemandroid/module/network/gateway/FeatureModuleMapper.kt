/*
 * Maps a ResponseReader to a FeatureModule by passing the reader to its constructor, so every call
 * returns a fresh instance.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.FeatureModule

class FeatureModuleMapper : ResponseFieldMapper<FeatureModule?> {
  override fun map(responseReader: ResponseReader): FeatureModule =
      FeatureModule(responseReader)
}
