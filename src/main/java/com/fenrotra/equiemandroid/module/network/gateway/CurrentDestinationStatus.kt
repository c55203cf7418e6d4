/*
 * Parses ProfileQuery.Status as a reusable function object, forwarding the reader to that type's
 * invoke factory.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrentDestinationStatus : (ResponseReader) -> ProfileQuery.Status {
  override fun invoke(reader: ResponseReader): ProfileQuery.Status = ProfileQuery.Status.invoke(reader)
}
