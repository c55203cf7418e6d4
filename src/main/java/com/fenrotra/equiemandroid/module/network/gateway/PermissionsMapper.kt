/*
 * Maps a ResponseReader to a Permissions by handing the reader to its constructor, returning a new
 * instance on each call.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Permissions

class PermissionsMapper : ResponseFieldMapper<Permissions?> {
  override fun map(responseReader: ResponseReader): Permissions = Permissions(responseReader)
}
