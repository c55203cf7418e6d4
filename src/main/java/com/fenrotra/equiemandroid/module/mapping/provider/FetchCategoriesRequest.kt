/*
 * Suspending fetch of vendor categories at the given image height and width, mapped into Category
 * models; the client is resolved from the Lazy only when the call first touches it.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.ShopClientService
import com.fenrotra.equiemandroid.module.persistence.model.shop.Category

internal suspend fun ShopServiceProvider.fetchCategoriesRequest(
  height: Int, width: Int, fetchCategoriesClient: Lazy<ShopClientService>): ApiResponse<List<Category>> {
  val clientService by fetchCategoriesClient

  val response = clientService.vendorCategories(height = height, width = width).data

  // Null data becomes ApiEmptyResponse, not a successful empty list.
  return if (response == null) {
    ApiEmptyResponse()
  } else {
    val categories = response.vendorCategories.map {
      // A null image becomes an empty string, so every Category gets a non-null URL.
      val imageUrl = it.image.orEmpty()
      Category(it.uuid, it.name, imageUrl)
    }
    ApiResponse.create(categories)
  }
}
