/*
 * Serves a curated feed by id from the local database and, when a refresh is asked for, fetches it
 * from CuratedFeedService and stores it. A NetworkBoundResource subclass ties the steps together:
 * shouldFetch decides on forceRefresh alone, createCall fetches the feed, and processResponse
 * passes the body through. saveCallResult splits each item into its content entity plus a
 * CuratedFeed link row, and one DAO call writes them all. loadFromDb reads the feed back as
 * CuratedFeedItem rows, so callers see whatever the DAO returns for feedId.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.service.CuratedFeedService
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.persistence.dao.CuratedFeedDao
import com.fenrotra.equiemandroid.module.persistence.model.CuratedFeed
import com.fenrotra.equiemandroid.module.persistence.model.CuratedFeedItem
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.persistence.model.product.Product
import com.fenrotra.equiemandroid.module.utils.Resource

class CuratedFeedRepositoryImpl(
    private val curatedFeedDao: CuratedFeedDao,
    private val curatedFeedService: CuratedFeedService
) : CuratedFeedRepository {

    override fun curatedFeed(
        feedId: String,
        forceRefresh: Boolean
    ): LiveData<Resource<List<CuratedFeedItem>>> {

        return object : NetworkBoundResource<List<CuratedFeedItem>, List<CuratedFeedItem>>() {


            /**
             * Set by processResponse to the latest response body; null until a response arrives.
             */
            var result: List<CuratedFeedItem>? = null

            override fun saveCallResult(item: List<CuratedFeedItem>) {
                // Entities are gathered by type so the DAO gets each kind as one list, together
                // with the link rows, in a single insertCuratedFeed call.
                val events = mutableListOf<Event>()
                val newsArticles = mutableListOf<NewsArticle>()
                val products = mutableListOf<Product>()
                val curatedFeedItems = mutableListOf<CuratedFeed>()
                val buildingInfoArticles = mutableListOf<BuildingInfoArticle>()

                // The list index becomes sortBy, so the stored rows keep the order the server
                // sent.
                item.forEachIndexed { index, it ->

                    val newsArticle = it.newsArticle
                    val event = it.event
                    val product = it.product
                    val buildingInfoArticle = it.buildingInfoArticle

                    // Each item stores only the first non-null of newsArticle, event, product and
                    // buildingInfoArticle, in that order. An item with none of them is dropped but
                    // still uses up its index. For example, if index 1 is empty, the stored
                    // sortBy values run 0, 2, 3 with a gap.
                    when {
                        newsArticle != null -> {
                            newsArticles.add(newsArticle)
                            // Each CuratedFeed row fills only the id column that matches its
                            // content type and links that id to feedId.
                            curatedFeedItems.add(CuratedFeed(newsId = newsArticle.id, curatedFeedId = feedId, sortBy = index))
                        }
                        event != null -> {
                            events.add(event)
                            curatedFeedItems.add(CuratedFeed(eventId = event.id, curatedFeedId = feedId, sortBy = index))
                        }
                        product != null -> {
                            products.add(product)
                            curatedFeedItems.add(CuratedFeed(productId = product.id, curatedFeedId = feedId, sortBy = index))
                        }
                        buildingInfoArticle != null -> {
                            buildingInfoArticles.add(buildingInfoArticle)
                            curatedFeedItems.add(CuratedFeed(buildingInfoArticleId = buildingInfoArticle.id, curatedFeedId = feedId, sortBy = index))
                        }
                    }
                }

                // All five lists go in one call even when some are empty, so an empty response
                // passes five empty lists along with feedId.
                curatedFeedDao.insertCuratedFeed(
                    newsArticles, events, products, buildingInfoArticles, curatedFeedItems, feedId
                )
            }

            override fun shouldFetch(data: List<CuratedFeedItem>?): Boolean {
                // The data argument is ignored, so an empty or missing cache does not by itself
                // cause a fetch; only forceRefresh does.
                return forceRefresh
            }

            override fun loadFromDb(): LiveData<List<CuratedFeedItem>> {
                return curatedFeedDao.loadCuratedFeed(feedId)

            }

            /**
             * Returns the body unchanged, besides keeping it in result.
             */
            override fun processResponse(response: ApiSuccessResponse<List<CuratedFeedItem>>): List<CuratedFeedItem>? {
                result = response.body
                return response.body
            }


            override fun createCall() =
                curatedFeedService.fetchCuratedFeed(feedId)

        }.asLiveData()
    }
}
