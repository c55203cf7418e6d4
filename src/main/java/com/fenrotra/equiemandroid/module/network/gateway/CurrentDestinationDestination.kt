/*
 * Exposes ProfileQuery.Destination parsing as a plain function value, so readObject-style calls
 * can take it directly.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrentDestinationDestination : (ResponseReader) -> ProfileQuery.Destination {
  override fun invoke(reader: ResponseReader): ProfileQuery.Destination = ProfileQuery.Destination.invoke(reader)
}
