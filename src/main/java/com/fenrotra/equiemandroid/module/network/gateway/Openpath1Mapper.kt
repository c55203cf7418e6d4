/*
 * Maps a ResponseReader to an Openpath1 through ResponseFieldMapper; Openpath1Reader gives the
 * same construction as a plain function.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Openpath1

class Openpath1Mapper : ResponseFieldMapper<Openpath1?> {
  override fun map(responseReader: ResponseReader): Openpath1 = Openpath1(responseReader)
}
