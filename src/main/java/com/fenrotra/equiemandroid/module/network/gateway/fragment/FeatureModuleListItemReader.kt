/*
 * Reads the current list element as a nested object and passes it to FeatureModuleReader, so each
 * list item becomes one FeatureModule.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FeatureModuleListItemReader : Function1<ResponseReader.ListItemReader,
    DestinationData.FeatureModule> {
  override fun invoke(reader: ResponseReader.ListItemReader): DestinationData.FeatureModule =
      reader.readObject { FeatureModuleReader(it) }
}
