/*
 * Fetches the For Me feed, converting a Pair of sizes into the query's optional product image size
 * and passing the query to NetworkClient.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.ForMeFeedQuery
import com.fenrotra.equiemandroid.module.network.gateway.type.ImageInput

class ForMeClient(private val client: NetworkClient) : ForMeClientService {
    override suspend fun fetchForMeFeed(productImageSize: Pair<Int, Int>): Response<ForMeFeedQuery.Data> =
        ForMeFeedQuery(productImageSize = Input.optional(imageInput(productImageSize.first, productImageSize.second)))
            .run { client.query(this) }

    // Creates the ImageInput for the product image size, or an empty ImageInput when both sizes are 0
    private fun imageInput(height: Int, width: Int) =
        (height == 0 && width == 0)
            .run {
                // For (0, 0) the receiver is true, takeIf keeps it and let yields ImageInput().
                // For (200, 150) it is false, takeIf returns null and the elvis builds
                // ImageInput(optional(150), optional(200)), passing width first.
                this.or(false)
                    .takeIf { it }
                    ?.let { ImageInput() }
                    ?:ImageInput(Input.optional(width), Input.optional(height))
            }
}
