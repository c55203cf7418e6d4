package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Beltelor

/**
 * Singleton with no state, visible only in this file; it builds one Beltelor per call.
 */
private object BeltelorReader : Function1<ResponseReader, Beltelor> {
  override fun invoke(reader: ResponseReader): Beltelor = Beltelor(reader)
}
