/*
 * Reads the current list element as an object and passes it to BuildingInfoCategoryReader, which
 * gives one DestinationData.Category for each item.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BuildingInfoCategoryListItemReader : Function1<ResponseReader.ListItemReader,
    DestinationData.Category> {
  override fun invoke(reader: ResponseReader.ListItemReader): DestinationData.Category = reader.readObject {
      BuildingInfoCategoryReader(it) }
}
