/*
 * Function object that builds a DestinationData.FeatureModule from a response reader;
 * FeatureModuleListItemReader calls it for every list element.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FeatureModuleReader : Function1<ResponseReader, DestinationData.FeatureModule> {
  override fun invoke(reader: ResponseReader): DestinationData.FeatureModule =
      DestinationData.FeatureModule(reader)
}
