/*
 * Function object that builds a DestinationData.Gallagher from a response reader, so it can be
 * used as a readObject callback.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GallagherReader : Function1<ResponseReader, DestinationData.Gallagher> {
  override fun invoke(reader: ResponseReader): DestinationData.Gallagher =
      DestinationData.Gallagher(reader)
}
