/*
 * Loads the trending feed and turns each returned edge into a TrendingFeedItem that holds either a
 * news article or an event. The client is resolved from Koin inside each call through a local
 * delegated property, not passed to a constructor. The caller gets the list through a
 * MutableLiveData filled by Coroutines.ioThenMain, or ApiEmptyResponse when the response has no
 * data.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.common.from
import com.fenrotra.equiemandroid.module.mapping.service.TrendingService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.TrendingClientService
import com.fenrotra.equiemandroid.module.persistence.model.TrendingFeedItem
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.utils.Coroutines
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TrendingServiceProvider : TrendingService, KoinComponent {

    override fun fetchTrendingFeed(maxItems: Int): LiveData<ApiResponse<List<TrendingFeedItem>>> {
        // Koin's inject delegate is lazy, so the client is looked up the first time the block
        // below reads it, not at this line.
        val client: TrendingClientService by inject()
        val result = MutableLiveData<ApiResponse<List<TrendingFeedItem>>>()
        Coroutines.ioThenMain(
            {
                // Edges that are neither news nor an event with a post are dropped.
                client.trendingFeed(maxItems).data?.let { data ->
                    ApiResponse.create(data.trendingFeed.edges.mapNotNull { edge ->
                        edge.asNewsEdge?.node?.fragments?.newsData?.let { TrendingFeedItem(newsArticle = NewsArticle.from(it)) }
                            ?: edge.asEventOccurrenceEdge?.node?.fragments?.occurenceData
                                ?.let { Event.from(it) }?.let { TrendingFeedItem(event = it) }
                    })
                } ?: ApiEmptyResponse()
            },
            { result.value = ApiResponse.create(it) },
            { result.value = it }
        )
        return result
    }
}
