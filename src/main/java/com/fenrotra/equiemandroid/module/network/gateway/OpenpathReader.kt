/*
 * Builds an Openpath from a ResponseReader as a private function with no state, the plain-function
 * counterpart of OpenpathMapper.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Openpath

private object OpenpathReader : Function1<ResponseReader, Openpath> {
  override fun invoke(reader: ResponseReader): Openpath = Openpath(reader)
}
