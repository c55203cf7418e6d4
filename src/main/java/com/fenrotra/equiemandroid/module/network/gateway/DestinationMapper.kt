/*
 * A mapper that exposes ProfileQuery.Destination parsing to Apollo; map forwards the reader
 * unchanged to Destination's invoke factory.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DestinationMapper : ResponseFieldMapper<ProfileQuery.Destination> {
  override fun map(responseReader: ResponseReader): ProfileQuery.Destination =
      ProfileQuery.Destination.invoke(responseReader)
}
