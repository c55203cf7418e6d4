/*
 * Maps a ResponseReader to an Info by handing the reader to its constructor; the mapper holds no
 * state.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Info

class InfoMapper : ResponseFieldMapper<Info?> {
  override fun map(responseReader: ResponseReader): Info = Info(responseReader)
}
