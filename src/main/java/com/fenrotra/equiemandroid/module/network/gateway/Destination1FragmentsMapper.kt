/*
 * Builds the ProfileQuery.Destination1.Fragments holder from a response by sending map to that
 * nested type's invoke factory, adding no logic of its own.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Destination1FragmentsMapper : ResponseFieldMapper<ProfileQuery.Destination1.Fragments> {
  override fun map(responseReader: ResponseReader): ProfileQuery.Destination1.Fragments =
      ProfileQuery.Destination1.Fragments.invoke(responseReader)
}
