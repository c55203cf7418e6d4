/*
 * Lets Apollo's ResponseFieldMapper build a DestinationsV2 by handing the whole ResponseReader to
 * its constructor, returning a new instance on each call.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.DestinationsV2

class DestinationsV2Mapper : ResponseFieldMapper<DestinationsV2?> {
  override fun map(responseReader: ResponseReader): DestinationsV2 = DestinationsV2(responseReader)
}
