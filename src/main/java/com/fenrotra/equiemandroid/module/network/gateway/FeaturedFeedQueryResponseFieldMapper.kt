/*
 * Supplies Apollo with the mapper that builds FeaturedFeedQuery.Data by handing it the response
 * reader.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeaturedFeedQueryResponseFieldMapper : ResponseFieldMapper<FeaturedFeedQuery.Data> {
  override fun map(responseReader: ResponseReader): FeaturedFeedQuery.Data {
    return FeaturedFeedQuery.Data(responseReader)
  }
}
