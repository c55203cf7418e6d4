/*
 * A mapper for ProfileQuery.Data whose map hands the response reader, unchanged, to Data's invoke
 * factory.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<ProfileQuery.Data> {
  override fun map(responseReader: ResponseReader): ProfileQuery.Data = ProfileQuery.Data.invoke(responseReader)
}
