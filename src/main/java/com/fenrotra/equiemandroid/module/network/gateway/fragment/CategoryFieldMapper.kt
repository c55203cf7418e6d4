/*
 * Maps an Apollo response reader to a DestinationData.Category, the same type that
 * BuildingInfoCategoryReader builds from each nested object.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryFieldMapper : ResponseFieldMapper<DestinationData.Category> {
  override fun map(
    responseReader: ResponseReader
  ): DestinationData.Category = DestinationData.Category(responseReader)
}
