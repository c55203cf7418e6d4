/*
 * Supplies the featured feed as LiveData of Resource-wrapped items by building an anonymous
 * NetworkBoundResource over a DAO and a network service. The service's list comes back unchanged
 * from processResponse, and saveCallResult splits it into article, event and link rows that go to
 * the DAO in a single call. loadFromDb reads the stored feed back. Whether the service is asked at
 * all depends only on the caller's forceRefresh flag.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.service.FeaturedFeedService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.persistence.dao.FeaturedFeedDao
import com.fenrotra.equiemandroid.module.persistence.model.FeaturedFeed
import com.fenrotra.equiemandroid.module.persistence.model.FeaturedFeedItem
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.utils.Resource

class FeaturedFeedRepositoryImpl(
        private val featuredFeedFeedDao: FeaturedFeedDao,
        private val featuredFeedService: FeaturedFeedService
) : FeaturedFeedRepository {
    override fun featuredFeed(forceRefresh: Boolean): LiveData<Resource<List<FeaturedFeedItem>>> {

        return object : NetworkBoundResource<List<FeaturedFeedItem>, List<FeaturedFeedItem>>() {

            override fun processResponse(response: ApiSuccessResponse<List<FeaturedFeedItem>>): List<FeaturedFeedItem> {
                // The body is passed on unmapped, so items with neither content type still reach
                // saveCallResult.
                return response.body
            }

            /**
             * The cached list is ignored, so a null or empty cache still returns false here unless
             * forceRefresh is true.
             */
            override fun shouldFetch(data: List<FeaturedFeedItem>?): Boolean = forceRefresh

            override fun saveCallResult(item: List<FeaturedFeedItem>) {
                // Each item is stored with its feed position; news articles take precedence over events
                val events = mutableListOf<Event>()
                val articles = mutableListOf<NewsArticle>()
                // These are link rows that point at an article or an event by id, and each row
                // sets only one of newsId or eventId.
                val feeds = mutableListOf<FeaturedFeed>()

                // sortBy is the index in the response, counted before filtering. For
                // [article, item with neither, event], the rows get positions 0 and 2, so gaps are
                // possible.
                item.forEachIndexed { i, item ->

                    item.newsArticle?.let {
                        articles.add(it)
                        // The let block's value is the Boolean returned by feeds.add, which is
                        // never null, so the ?: on event runs only when newsArticle is null.
                        feeds.add(FeaturedFeed(
                                newsId = it.id,
                                sortBy = i
                        ))
                    } ?: item.event?.let {
                        // This branch runs only when there is no article, so an event on an item
                        // that also has an article is not stored anywhere.
                        events.add(it)
                        feeds.add(FeaturedFeed(
                                eventId = it.id,
                                sortBy = i
                        ))
                    }
                }

                // Articles, events and link rows are written together in one call; an empty
                // response still makes this call, with three empty lists.
                featuredFeedFeedDao.insertFeaturedFeed(articles, events, feeds)
            }

            override fun loadFromDb(): LiveData<List<FeaturedFeedItem>> {

                return featuredFeedFeedDao.loadFeaturedFeed()
            }

            override fun createCall(): LiveData<ApiResponse<List<FeaturedFeedItem>>> {
                // The service returns the same item type that is later stored, so no mapping step
                // sits between the response and saveCallResult.
                return featuredFeedService.fetchFeaturedFeed()
            }

        }.asLiveData()

    }
}
