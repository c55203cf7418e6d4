/*
 * Fetches up to maxItems reorderable products through the shop client, which the Lazy creates on
 * first use. Each returned edge is then converted with the provider, and edges it maps to null are
 * dropped.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.ShopClientService
import com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct

internal suspend fun fetchReOrderableProducts(
    maxItems: Int,
    productImageSize: Pair<Int, Int>,
    client: Lazy<ShopClientService>,
    provider: ShopServiceProvider
): ApiResponse<List<ReOrderableVendorProduct>> {
    val response = client.value.fetchReOrderableProducts(maxItems, productImageSize)
    // A response with no data yields ApiEmptyResponse, while data with zero edges still passes an
    // empty list to create.
    return response.data?.let { data ->
        ApiResponse.create(data.reOrderableProducts.edges.mapNotNull {
            provider.transformReOrderableProducts(it)
        })
    } ?: ApiEmptyResponse()
}
