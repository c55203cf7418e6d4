/*
 * Exposes store's reader-based construction as a function value, producing one store object per
 * reader.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SettingsStoreReader : Function1<ResponseReader, DestinationData.Store> {
  override fun invoke(reader: ResponseReader): DestinationData.Store =  DestinationData.Store.invoke(reader)
}
