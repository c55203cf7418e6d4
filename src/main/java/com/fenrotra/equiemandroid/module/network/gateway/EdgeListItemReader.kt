/*
 * Reads one list element as a nested object and hands that element's reader to EdgeReader, which
 * builds the Edge.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Edge

private object EdgeListItemReader : Function1<ResponseReader.ListItemReader, Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): Edge = reader.readObject<Edge>(EdgeReader)
}
