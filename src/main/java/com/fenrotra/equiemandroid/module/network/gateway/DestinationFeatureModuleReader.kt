/*
 * Parses a single ProfileQuery.FeatureModule object, and serves as the per-item reader for the
 * feature-module list reader.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader

internal object DestinationFeatureModuleReader : (ResponseReader) -> ProfileQuery.FeatureModule {
  override fun invoke(reader: ResponseReader): ProfileQuery.FeatureModule =
      ProfileQuery.FeatureModule.invoke(reader)
}
