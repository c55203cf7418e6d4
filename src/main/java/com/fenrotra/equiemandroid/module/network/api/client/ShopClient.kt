/*
 * Builds the shop's GraphQL queries for an order, popular and re-orderable products, a single
 * vendor, vendors in a category and vendor categories, and runs each through the injected
 * NetworkClient. Image sizes arrive as a Pair of height then width, and each one is turned into an
 * ImageInput by imageInput before the query is built. No results are cached and no state is kept
 * between calls, so the methods can be called in any order. Each Response is passed back
 * unchanged, so any GraphQL errors stay in it for the caller to check.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.OrderQuery
import com.fenrotra.equiemandroid.module.network.gateway.PopularProductsQuery
import com.fenrotra.equiemandroid.module.network.gateway.ReOrderableProductsQuery
import com.fenrotra.equiemandroid.module.network.gateway.VendorCategoriesQuery
import com.fenrotra.equiemandroid.module.network.gateway.VendorQuery
import com.fenrotra.equiemandroid.module.network.gateway.VendorsByCategoryQuery
import com.fenrotra.equiemandroid.module.network.gateway.type.ImageInput
import com.fenrotra.equiemandroid.module.network.gateway.type.OrderIdInput

/**
 * All queries go through the one NetworkClient passed in, which sets how requests are sent.
 */
class ShopClient(private val client: NetworkClient) : ShopClientService {


    /**
     * Wraps the id in an OrderIdInput, then builds the query with its second variable left absent
     * and its third set to false.
     */
    override suspend fun fetchOrder(orderId: String): Response<OrderQuery.Data> {
        val id = OrderIdInput(Input.optional(orderId))
        val orderQuery = OrderQuery(id, Input.absent(), false)
        return client.query(orderQuery)
    }

    /**
     * productImageSize is read as (height, width), so Pair(200, 300) asks for images 200 high and
     * 300 wide.
     */
    override suspend fun fetchPopularProducts(productImageSize: Pair<Int, Int>): Response<PopularProductsQuery.Data> {
        val query = PopularProductsQuery(
            Input.optional(
                imageInput(
                    height = productImageSize.first,
                    width = productImageSize.second,
                )
            )
        )
        return client.query(query)
    }

    /**
     * maxItems is always sent, while the query's second variable is left absent so it is not part
     * of the request.
     */
    override suspend fun fetchReOrderableProducts(
        maxItems: Int,
        productImageSize: Pair<Int, Int>
    ): Response<ReOrderableProductsQuery.Data> {
        val orderableProducts = ReOrderableProductsQuery(
            Input.optional(maxItems),
            Input.absent(),
            Input.optional(
                imageInput(
                    height = productImageSize.first,
                    width = productImageSize.second,
                )
            ),
        )
        return client.query(orderableProducts)
    }

    /**
     * The vendor and product images are sized separately, and the caller's withProducts flag is
     * passed straight through.
     */
    override suspend fun vendor(
        vendorId: String,
        vendorImageSize: Pair<Int, Int>,
        productImageSize: Pair<Int, Int>,
        withProducts: Boolean
    ): Response<VendorQuery.Data> {
        val query = VendorQuery(
            vendorId,
            vendorImageInput = Input.optional(
                imageInput(
                    height = vendorImageSize.first,
                    width = vendorImageSize.second,
                )
            ),
            productImageInput = Input.optional(
                imageInput(
                    height = productImageSize.first,
                    width = productImageSize.second,
                )
            ),
            withProducts
        )
        return client.query(query)
    }

    override suspend fun vendorsByCategory(
        categoryId: String,
        vendorImageSize: Pair<Int, Int>,
        productImageSize: Pair<Int, Int>
    ): Response<VendorsByCategoryQuery.Data> {
        // Unlike vendor, withProducts is fixed to false here, so callers cannot ask for product
        // data through this method.
        val vendorsByCategoryQuery = VendorsByCategoryQuery(
            categoryId,
            thumbnail = Input.optional(
                imageInput(
                    height = vendorImageSize.first,
                    width = vendorImageSize.second,
                )
            ),
            productImage = Input.optional(
                imageInput(
                    height = productImageSize.first,
                    width = productImageSize.second,
                )
            ),
            withProducts = false,
        )
        return client.query(vendorsByCategoryQuery)
    }

    /**
     * Takes height and width as two separate arguments rather than a Pair, but still runs them
     * through the same imageInput conversion.
     */
    override suspend fun vendorCategories(
        height: Int,
        width: Int
    ): Response<VendorCategoriesQuery.Data> {
        val vendorCategoriesQuery = VendorCategoriesQuery(
            imageInput = Input.optional(
                imageInput(
                    height = height,
                    width = width,
                )
            )
        )
        return client.query(vendorCategoriesQuery)
    }

    // A 0x0 size sends an image input without explicit dimensions.
    private fun imageInput(height: Int, width: Int): ImageInput {
        // Only an exact (0, 0) skips the dimensions; a size such as height 0 and width 300 still
        // sends both values, including the 0.
        return if (height == 0 && width == 0) {
            ImageInput()
        } else {
            ImageInput(
                width = Input.optional(width),
                height = Input.optional(height),
            )
        }
    }
}
