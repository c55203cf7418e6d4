/*
 * Gives ProfileQuery.Destination1 a ResponseFieldMapper whose map only forwards the reader to that
 * type's invoke factory.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Destination1Mapper : ResponseFieldMapper<ProfileQuery.Destination1> {
  override fun map(responseReader: ResponseReader): ProfileQuery.Destination1 =
      ProfileQuery.Destination1.invoke(responseReader)
}
