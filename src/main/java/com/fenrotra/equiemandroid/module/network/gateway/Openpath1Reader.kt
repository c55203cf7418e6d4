/*
 * Builds one Openpath1 per call from a ResponseReader; because it is private, it can be reached
 * only within its own file.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Openpath1

private object Openpath1Reader : Function1<ResponseReader, Openpath1> {
  override fun invoke(reader: ResponseReader): Openpath1 = Openpath1(reader)
}
