/*
 * Maps a ResponseReader to a HomeUIWidgetsV2 by handing the reader to its constructor, returning a
 * new object on each call.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.HomeUIWidgetsV2

class HomeUIWidgetsV2Mapper : ResponseFieldMapper<HomeUIWidgetsV2?> {
  override fun map(responseReader: ResponseReader): HomeUIWidgetsV2 =
      HomeUIWidgetsV2(responseReader)
}
