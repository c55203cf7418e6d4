/*
 * Loads one vendor through the shop client the Lazy creates on first use, and maps the union
 * result to a Vendor, preferring the deal-vendor fragment over the plain one.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.ShopClientService
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor

internal suspend fun fetchVendor(
    vendorId: String,
    vendorImageSize: Pair<Int, Int>,
    productImageSize: Pair<Int, Int>,
    client: Lazy<ShopClientService>,
    provider: ShopServiceProvider
): ApiResponse<Vendor> {
    val response = client.value.vendor(
        vendorId,
        vendorImageSize,
        productImageSize,
        false
    )
    // Missing data and a missing vendorUnion both yield ApiEmptyResponse.
    return response.data?.vendorUnion?.let { vendorUnion ->
        val fragments = vendorUnion.fragments
        // Deal vendors take precedence; otherwise the plain vendor fragment must be present
        ApiResponse.create(
            if (fragments.dealVendorData != null) {
                provider.transformDealVendor(
                    fragments.dealVendorData!!,
                    0
                )
            } else {
                // Reached only when dealVendorData is null; if vendorData is null too, the !!
                // throws a NullPointerException out of this suspend function.
                provider.transformVendor(
                    fragments.vendorData!!,
                    0
                )
            }
        )
    } ?: ApiEmptyResponse()
}
