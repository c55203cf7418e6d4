/*
 * Wraps ProfileQuery.CurrentDestination parsing in a ResponseFieldMapper so Apollo can call map,
 * which only forwards the reader to invoke.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CurrentDestinationMapper : ResponseFieldMapper<ProfileQuery.CurrentDestination> {
  override fun map(responseReader: ResponseReader): ProfileQuery.CurrentDestination =
      ProfileQuery.CurrentDestination.invoke(responseReader)
}
