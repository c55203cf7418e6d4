/*
 * Builds a Gallagher from a ResponseReader as a plain function, matching GallagherMapper; because
 * it is private, it is visible only here.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Gallagher

private object GallagherReader : Function1<ResponseReader, Gallagher> {
  override fun invoke(reader: ResponseReader): Gallagher = Gallagher(reader)
}
