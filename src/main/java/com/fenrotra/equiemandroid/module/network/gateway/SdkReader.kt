/*
 * Builds one Sdk per call from a ResponseReader; the object is private and holds no state.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Sdk

private object SdkReader : Function1<ResponseReader, Sdk> {
  override fun invoke(reader: ResponseReader): Sdk = Sdk(reader)
}
