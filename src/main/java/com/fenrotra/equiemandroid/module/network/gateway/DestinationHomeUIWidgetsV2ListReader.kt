/*
 * Reads each home widget list item as a nested object, handing its fields to
 * DestinationHomeUIWidgetsV2Reader for parsing.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader

internal object DestinationHomeUIWidgetsV2ListReader : (ResponseReader.ListItemReader) ->
    ProfileQuery.HomeUIWidgetsV2 {
  override fun invoke(reader: ResponseReader.ListItemReader): ProfileQuery.HomeUIWidgetsV2 =
      reader.readObject(DestinationHomeUIWidgetsV2Reader)
}
