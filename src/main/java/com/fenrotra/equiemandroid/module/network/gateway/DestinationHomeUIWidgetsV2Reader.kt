/*
 * Parses one ProfileQuery.HomeUIWidgetsV2 object through its invoke factory; the list reader calls
 * it for every widget item.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader

internal object DestinationHomeUIWidgetsV2Reader : (ResponseReader) -> ProfileQuery.HomeUIWidgetsV2 {
  override fun invoke(reader: ResponseReader): ProfileQuery.HomeUIWidgetsV2 =
      ProfileQuery.HomeUIWidgetsV2.invoke(reader)
}
