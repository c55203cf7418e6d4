/*
 * A function object that parses ProfileQuery.Integrations by handing the reader to that type's
 * invoke factory.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader

internal object DestinationIntegrations : (ResponseReader) -> ProfileQuery.Integrations {
  override fun invoke(reader: ResponseReader): ProfileQuery.Integrations =
      ProfileQuery.Integrations.invoke(reader)
}
