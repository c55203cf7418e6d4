/*
 * Writes home widgets into a response list, each as an object through its marshaller, keeping list
 * order; a null list writes no items.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DestinationHomeUIWidgetsV2Writer : (List<ProfileQuery.HomeUIWidgetsV2>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<ProfileQuery.HomeUIWidgetsV2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
