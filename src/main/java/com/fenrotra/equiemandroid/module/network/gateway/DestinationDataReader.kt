/*
 * Builds one DestinationData fragment per call by passing the ResponseReader to its constructor;
 * the object holds no state and is file-private.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.fragment.DestinationData

private object DestinationDataReader : Function1<ResponseReader, DestinationData> {
  override fun invoke(reader: ResponseReader): DestinationData = DestinationData(reader)
}
