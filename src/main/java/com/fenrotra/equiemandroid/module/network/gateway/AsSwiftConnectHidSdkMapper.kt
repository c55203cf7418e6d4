/*
 * Adapts Apollo's ResponseFieldMapper to ProfileQuery.AsSwiftConnectHidSdk by handing the reader
 * straight to that type's invoke factory, adding no logic of its own.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsSwiftConnectHidSdkMapper : ResponseFieldMapper<ProfileQuery.AsSwiftConnectHidSdk> {
  override fun map(responseReader: ResponseReader): ProfileQuery.AsSwiftConnectHidSdk =
      ProfileQuery.AsSwiftConnectHidSdk.invoke(responseReader)
}
