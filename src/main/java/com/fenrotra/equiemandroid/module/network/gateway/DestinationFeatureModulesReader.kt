/*
 * Reads each feature-module list item as a nested object, leaving that object's fields to
 * DestinationFeatureModuleReader.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader

internal object DestinationFeatureModulesReader : (ResponseReader.ListItemReader) -> ProfileQuery.FeatureModule {
  override fun invoke(reader: ResponseReader.ListItemReader): ProfileQuery.FeatureModule =
      reader.readObject(DestinationFeatureModuleReader)
}
