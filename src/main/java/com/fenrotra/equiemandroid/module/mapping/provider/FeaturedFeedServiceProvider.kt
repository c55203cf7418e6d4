/*
 * Turns the featured feed from FeaturedFeedClientService into FeaturedFeedItem values and delivers
 * them as an ApiResponse in a LiveData returned at once. Coroutines.ioThenMain gets three lambdas.
 * The first queries and maps the edges. The second stores its value in result through
 * ApiResponse.create. The third stores its argument in result unchanged.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.common.from
import com.fenrotra.equiemandroid.module.mapping.service.FeaturedFeedService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.FeaturedFeedClientService
import com.fenrotra.equiemandroid.module.persistence.model.FeaturedFeedItem
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.utils.Coroutines
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FeaturedFeedServiceProvider : FeaturedFeedService, KoinComponent {

    override fun fetchFeaturedFeed(): LiveData<ApiResponse<List<FeaturedFeedItem>>> {
        // Resolved lazily by Koin on first use, inside the first lambda.
        val client: FeaturedFeedClientService by inject()
        val result = MutableLiveData<ApiResponse<List<FeaturedFeedItem>>>()
        // The news form of an edge is tried first and the event occurrence form second, and the
        // server's order is kept. Example: of five edges, three news and one event for which
        // Event.from gives null yield a list of three. A reply without data becomes an
        // ApiEmptyResponse.
        Coroutines.ioThenMain(
            {
                // Edges that are neither news nor an event with a post are dropped.
                client.featuredFeed().data?.let { data ->
                    ApiResponse.create(data.featuredFeed.edges.mapNotNull { edge ->
                        edge.asNewsEdge?.node?.fragments?.newsData?.let { FeaturedFeedItem(newsArticle = NewsArticle.from(it)) }
                            ?: edge.asEventOccurrenceEdge?.node?.fragments?.occurenceData
                                ?.let { Event.from(it) }?.let { FeaturedFeedItem(event = it) }
                    })
                } ?: ApiEmptyResponse()
            },
            { result.value = ApiResponse.create(it) },
            { result.value = it }
        )
        // Empty until one of the setter lambdas runs.
        return result
    }
}
