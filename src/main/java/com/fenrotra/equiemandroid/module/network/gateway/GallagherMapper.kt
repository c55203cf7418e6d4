/*
 * Maps a ResponseReader to a Gallagher through Apollo's ResponseFieldMapper; GallagherReader does
 * the same construction as a plain function.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Gallagher

class GallagherMapper : ResponseFieldMapper<Gallagher?> {
  override fun map(responseReader: ResponseReader): Gallagher = Gallagher(responseReader)
}
