/*
 * Reads one list item as a string and turns it into an AccessControlSystem through safeValueOf,
 * matching the raw values the list writer emits.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.AccessControlSystem

internal object DestinationAccessControls : (ResponseReader.ListItemReader) -> AccessControlSystem {
  override fun invoke(reader: ResponseReader.ListItemReader): AccessControlSystem =
      AccessControlSystem.safeValueOf(reader.readString())
}
