/*
 * A function object that builds ProfileQuery.TaxRegion from a reader by passing it to that type's
 * invoke factory.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader

internal object DestinationTaxRegion : (ResponseReader) -> ProfileQuery.TaxRegion {
  override fun invoke(reader: ResponseReader): ProfileQuery.TaxRegion =
      ProfileQuery.TaxRegion.invoke(reader)
}
