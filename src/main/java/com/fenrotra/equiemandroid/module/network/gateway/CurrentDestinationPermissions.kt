/*
 * A function object that parses ProfileQuery.Permissions by forwarding the reader to that type's
 * invoke factory.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrentDestinationPermissions : (ResponseReader) -> ProfileQuery.Permissions {
  override fun invoke(reader: ResponseReader): ProfileQuery.Permissions =
      ProfileQuery.Permissions.invoke(reader)
}
