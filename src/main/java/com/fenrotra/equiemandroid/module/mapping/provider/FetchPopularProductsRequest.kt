/*
 * Suspending fetch of popular products for the given image size pair, which is passed to the
 * client as is; the Lazy client resolves on first access, and the raw data goes through
 * transformPopularProductResponse.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.ShopClientService
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed

internal suspend fun ShopServiceProvider.fetchPopularProductsRequest(productImageSize: Pair<Int, Int>,
  fetchPopularProductsClient: Lazy<ShopClientService>): ApiResponse<List<VendorPopularProductFeed>> {
  val clientService by fetchPopularProductsClient

  val response = clientService.fetchPopularProducts(productImageSize = productImageSize).data

  // Null data yields ApiEmptyResponse; otherwise the transformed feed is wrapped by
  // ApiResponse.create as a success.
  return if (response == null) {
    ApiEmptyResponse()
  } else {
    val feed = transformPopularProductResponse(response)
    ApiResponse.create(feed)
  }
}
