/*
 * Maps a ResponseReader to an IntegrationsV2; the reader goes unchanged to the constructor, and
 * each call builds a new object.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.IntegrationsV2

class IntegrationsV2Mapper : ResponseFieldMapper<IntegrationsV2?> {
  override fun map(responseReader: ResponseReader): IntegrationsV2 = IntegrationsV2(responseReader)
}
