/*
 * Function object that builds a DestinationData.Openpath from a response reader, so it can be used
 * as a readObject callback.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OpenpathReader : Function1<ResponseReader, DestinationData.Openpath> {
  override fun invoke(reader: ResponseReader): DestinationData.Openpath =
      DestinationData.Openpath(reader)
}
