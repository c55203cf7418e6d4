/*
 * Writes a list of Edge objects into a list writer in list order, one object per item, using each
 * item's own marshaller.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Edge

private object EdgesWriter : Function2<List<Edge>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    `value`: List<Edge>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing.
    if (value != null) {
        for (item in value) {
            listItemWriter.writeObject(item.marshaller())
        }
    }

  }
}
