/*
 * Function object that builds a DestinationData.Integrations from a response reader, so it can be
 * passed where Apollo's readObject expects a callback.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object IntegrationsReader : Function1<ResponseReader, DestinationData.Integrations> {
  override fun invoke(reader: ResponseReader): DestinationData.Integrations =
      DestinationData.Integrations(reader)
}
