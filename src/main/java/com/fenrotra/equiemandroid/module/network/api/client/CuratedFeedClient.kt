/*
 * Fetches a curated feed by id, turning a Pair of sizes into the query's optional product image
 * size before passing the query to NetworkClient.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.CuratedFeedQuery
import com.fenrotra.equiemandroid.module.network.gateway.type.ImageInput

class CuratedFeedClient(private val client: NetworkClient) : CuratedFeedClientService {
    /**
     * productImageSize.first is read as height and second as width, which matches imageInput's
     * parameter order.
     */
    override suspend fun fetchCuratedFeed(
        id: String,
        productImageSize: Pair<Int, Int>
    ): Response<CuratedFeedQuery.Data> =
        CuratedFeedQuery(
            id = id,
            productImageSize = Input.optional(imageInput(productImageSize.first, productImageSize.second))
        )
            .run { client.query(this) }

    // Creates the ImageInput for the product image size, or an empty ImageInput when both sizes are 0
    private fun imageInput(height: Int, width: Int) =
        (height == 0 && width == 0)
            .run {
                // For (0, 0) the receiver is true, takeIf keeps it and let returns ImageInput().
                // For (300, 0) it is false, takeIf yields null and the elvis builds
                // ImageInput(optional(0), optional(300)). Only a pair where both sizes are zero
                // drops the sizes.
                this.or(false)
                    .takeIf { it }
                    ?.let { ImageInput() }
                    ?:ImageInput(Input.optional(width), Input.optional(height))
            }
}
