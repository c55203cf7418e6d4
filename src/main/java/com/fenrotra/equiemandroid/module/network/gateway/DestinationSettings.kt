/*
 * Parses ProfileQuery.Settings as a function object that forwards the reader to the Settings
 * invoke factory.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader

internal object DestinationSettings : (ResponseReader) -> ProfileQuery.Settings {
  override fun invoke(reader: ResponseReader): ProfileQuery.Settings = ProfileQuery.Settings.invoke(reader)
}
