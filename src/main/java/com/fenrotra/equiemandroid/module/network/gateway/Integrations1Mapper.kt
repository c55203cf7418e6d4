/*
 * Maps a ResponseReader to an Integrations1 under Apollo's ResponseFieldMapper contract,
 * constructing a new instance on each call.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Integrations1

class Integrations1Mapper : ResponseFieldMapper<Integrations1?> {
  override fun map(responseReader: ResponseReader): Integrations1 = Integrations1(responseReader)
}
