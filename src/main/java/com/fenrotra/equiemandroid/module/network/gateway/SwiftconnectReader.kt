/*
 * Builds one Swiftconnect per call by passing the ResponseReader to its constructor; the object is
 * private and has no state.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Swiftconnect

private object SwiftconnectReader : Function1<ResponseReader, Swiftconnect> {
  override fun invoke(reader: ResponseReader): Swiftconnect = Swiftconnect(reader)
}
