/*
 * Maps an Apollo response reader to a DestinationData.Branding by passing the reader straight to
 * that type's constructor, so the client can read this object.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrandingFieldMapper : ResponseFieldMapper<DestinationData.Branding> {
  override fun map(
    responseReader: ResponseReader
  ): DestinationData.Branding = DestinationData.Branding(responseReader)
}
