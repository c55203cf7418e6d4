/*
 * Supplies the For Me feed as LiveData by wrapping a DAO and a network service in an anonymous
 * NetworkBoundResource. Network items come back unchanged, and saveCallResult splits them into
 * news articles, events, products and building info articles, plus link rows that carry each
 * item's position. All of these are written in one DAO call, and loadFromDb reads the feed back.
 * Whether a fetch happens depends only on the forceRefresh flag.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.service.ForMeService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.persistence.dao.ForMeFeedDao
import com.fenrotra.equiemandroid.module.persistence.model.ForMeFeed
import com.fenrotra.equiemandroid.module.persistence.model.ForMeFeedItem
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.persistence.model.product.Product
import com.fenrotra.equiemandroid.module.utils.Resource

class ForMeRepositoryImpl(
        private val forMeFeedDao: ForMeFeedDao,
        private val forMeService: ForMeService
) : ForMeRepository {

    override fun fetchForMeFeed(forceRefresh: Boolean): LiveData<Resource<List<ForMeFeedItem>>>
            = object: NetworkBoundResource<List<ForMeFeedItem>, List<ForMeFeedItem>>() {

        var result: List<ForMeFeedItem>? = null

        override fun processResponse(response: ApiSuccessResponse<List<ForMeFeedItem>>): List<ForMeFeedItem> {
            result = response.body
            return response.body
        }

        override fun shouldFetch(data: List<ForMeFeedItem>?): Boolean {
            // The cached list is ignored, so a null or empty cache returns false unless
            // forceRefresh is true.
            return forceRefresh
        }

        override fun saveCallResult(item: List<ForMeFeedItem>) {
            // Each item is stored with its feed position; the first non-null content type wins
            val events = mutableListOf<Event>()
            val articles = mutableListOf<NewsArticle>()
            val products = mutableListOf<Product>()
            val feeds = mutableListOf<ForMeFeed>()
            val buildingInfos = mutableListOf<BuildingInfoArticle>()

            // sortBy is the index in the response. An item with none of the four content
            // types gets no row, but its index is still used, leaving a gap.
            item.forEachIndexed { i, item ->

                item.newsArticle?.let {
                    // The order of the ?: chain sets the precedence: article first, then event,
                    // then product, then building info. Each let block ends with feeds.add, which
                    // returns a non-null true, so once a branch matches, the later ones are
                    // skipped and their content is not saved at all.
                    articles.add(it)
                    feeds.add(ForMeFeed(
                            newsId = it.id,
                            sortBy = i
                    ))
                } ?: item.event?.let {
                    events.add(it)
                    feeds.add(ForMeFeed(
                            eventId = it.id,
                            sortBy = i
                    ))
                } ?: item.product?.let {
                    products.add(it)
                    // This branch is reached only when the item has neither an article nor an
                    // event.
                    feeds.add(ForMeFeed(
                            productId = it.id,
                            sortBy = i
                    ))
                } ?: item.buildingInfoArticle?.let {
                    buildingInfos.add(it)
                    // Building info is the last choice, so it is stored only for items that have
                    // none of the other three types.
                    feeds.add(ForMeFeed(
                            buildingInfoArticleId = it.id,
                            sortBy = i
                    ))
                }
            }

            // All five lists go to the DAO in one call and in this argument order; an empty
            // response passes five empty lists.
            forMeFeedDao.insertForMeFeed(articles, events, products, buildingInfos, feeds)
        }

        override fun loadFromDb(): LiveData<List<ForMeFeedItem>> {
            return forMeFeedDao.loadForMeFeed()
        }

        override fun createCall(): LiveData<ApiResponse<List<ForMeFeedItem>>> {
            // The result is fed through processResponse, which also copies the body into result.
            return forMeService.fetchForMeFeed()
        }

    }.asLiveData()
}
