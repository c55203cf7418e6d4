/*
 * Function object that builds a DestinationData.Branding from the given response reader, so it can
 * serve as a readObject callback.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrandingReader : Function1<ResponseReader, DestinationData.Branding> {
  override fun invoke(reader: ResponseReader): DestinationData.Branding =
      DestinationData.Branding(reader)
}
