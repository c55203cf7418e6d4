/*
 * Writes each category into an Apollo list writer as a nested object through that category's own
 * marshaller, in list order; a null list writes no items at all.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BuildingInfoCategoriesWriter : Function2<List<DestinationData.Category>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(categories: List<DestinationData.Category>?, writer: ResponseWriter.ListItemWriter) {
    categories?.forEach { it?.let { value ->
      writer.writeObject(value.marshaller()) } }
  }
}
