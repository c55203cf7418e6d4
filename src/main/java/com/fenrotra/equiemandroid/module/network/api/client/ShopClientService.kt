/*
 * Sets the shop calls the app depends on, so a fake can stand in for ShopClient. Every call
 * suspends and returns the raw Apollo Response for its query.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.OrderQuery
import com.fenrotra.equiemandroid.module.network.gateway.PopularProductsQuery
import com.fenrotra.equiemandroid.module.network.gateway.ReOrderableProductsQuery
import com.fenrotra.equiemandroid.module.network.gateway.VendorCategoriesQuery
import com.fenrotra.equiemandroid.module.network.gateway.VendorQuery
import com.fenrotra.equiemandroid.module.network.gateway.VendorsByCategoryQuery

interface ShopClientService {
    suspend fun fetchOrder(orderId: String): Response<OrderQuery.Data>
    /**
     * By the convention ShopClient follows, image sizes are a Pair of height then width, and (0,
     * 0) sends no dimensions.
     */
    suspend fun fetchPopularProducts(productImageSize: Pair<Int, Int>): Response<PopularProductsQuery.Data>
    suspend fun fetchReOrderableProducts(
        maxItems: Int,
        productImageSize: Pair<Int, Int>
    ): Response<ReOrderableProductsQuery.Data>

    /**
     * withProducts is passed on to the vendor query as given.
     */
    suspend fun vendor(
        vendorId: String,
        vendorImageSize: Pair<Int, Int>,
        productImageSize: Pair<Int, Int>,
        withProducts: Boolean
    ): Response<VendorQuery.Data>

    suspend fun vendorsByCategory(
        categoryId: String,
        vendorImageSize: Pair<Int, Int>,
        productImageSize: Pair<Int, Int>
    ): Response<VendorsByCategoryQuery.Data>

    /**
     * Here the image size comes as separate height and width values instead of a Pair.
     */
    suspend fun vendorCategories(
        height: Int,
        width: Int
    ): Response<VendorCategoriesQuery.Data>
}
