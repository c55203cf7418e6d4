/*
 * A function object that reads ProfileQuery.Viewer by passing the reader straight to Viewer's
 * invoke factory.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataViewer : (ResponseReader) -> ProfileQuery.Viewer {
  override fun invoke(reader: ResponseReader):
      ProfileQuery.Viewer = ProfileQuery.Viewer.invoke(reader)
}
