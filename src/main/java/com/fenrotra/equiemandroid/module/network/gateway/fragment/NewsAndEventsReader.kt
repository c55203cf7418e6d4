/*
 * Function object that builds a DestinationData.NewsAndEvents from a response reader, so it can be
 * passed where Apollo's readObject expects a callback.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NewsAndEventsReader : Function1<ResponseReader, DestinationData.NewsAndEvents> {
  override fun invoke(reader: ResponseReader): DestinationData.NewsAndEvents =
      DestinationData.NewsAndEvents(reader)
}
