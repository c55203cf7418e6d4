/*
 * Function object that builds a DestinationData.Category from a response reader;
 * BuildingInfoCategoryListItemReader calls it for each list element.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BuildingInfoCategoryReader : Function1<ResponseReader, DestinationData.Category> {
  override fun invoke(reader: ResponseReader): DestinationData.Category = DestinationData.Category(reader)
}
