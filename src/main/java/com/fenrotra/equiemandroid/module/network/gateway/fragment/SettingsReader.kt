/*
 * Function object that builds a DestinationData.Settings from a response reader, so it can be used
 * as a readObject callback.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SettingsReader : Function1<ResponseReader, DestinationData.Settings> {
  override fun invoke(reader: ResponseReader): DestinationData.Settings =
      DestinationData.Settings(reader)
}
