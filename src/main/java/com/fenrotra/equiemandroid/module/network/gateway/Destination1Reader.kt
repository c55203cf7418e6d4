/*
 * Builds one Destination1 per call from a ResponseReader; because the object is private, only code
 * in its own file can use it.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Destination1

private object Destination1Reader : Function1<ResponseReader, Destination1> {
  override fun invoke(reader: ResponseReader): Destination1 = Destination1(reader)
}
