/*
 * Writes a list of AccessControlSystem values into a response list as their raw strings, in list
 * order; a null list writes no items.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.gateway.type.AccessControlSystem

internal object DestinationAccessControlSystemsWriter : (List<AccessControlSystem>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<AccessControlSystem>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeString(it.rawValue) }
  }
}
