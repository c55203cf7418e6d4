/*
 * Maps a ResponseReader to a new Edge; EdgeReader does the same construction, but this version
 * goes through Apollo's ResponseFieldMapper interface.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Edge

class EdgeMapper : ResponseFieldMapper<Edge?> {
  override fun map(responseReader: ResponseReader): Edge = Edge(responseReader)
}
