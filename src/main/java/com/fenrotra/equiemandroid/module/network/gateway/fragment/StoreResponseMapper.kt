/*
 * Maps a response reader to a store through the field-mapper interface, delegating all reading to
 * the store's companion.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object StoreResponseMapper : ResponseFieldMapper<DestinationData.Store> {
  override fun map(responseReader: ResponseReader): DestinationData.Store =  DestinationData.Store.invoke(responseReader)
}
