/*
 * Lets Apollo build ProfileQuery.Credentials from a response by passing the whole reader to that
 * type's own invoke factory.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CredentialsMapper : ResponseFieldMapper<ProfileQuery.Credentials> {
  override fun map(responseReader: ResponseReader): ProfileQuery.Credentials =
      ProfileQuery.Credentials.invoke(responseReader)
}
