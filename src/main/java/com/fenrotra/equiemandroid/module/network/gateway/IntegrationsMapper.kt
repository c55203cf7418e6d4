/*
 * Maps a ResponseReader to an Integrations by passing the reader straight to its constructor,
 * keeping no state between calls.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Integrations

class IntegrationsMapper : ResponseFieldMapper<Integrations?> {
  override fun map(responseReader: ResponseReader): Integrations = Integrations(responseReader)
}
