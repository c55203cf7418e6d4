/*
 * Maps a ResponseReader to an Openpath through ResponseFieldMapper, the interface counterpart of
 * OpenpathReader.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Openpath

class OpenpathMapper : ResponseFieldMapper<Openpath?> {
  override fun map(responseReader: ResponseReader): Openpath = Openpath(responseReader)
}
