/*
 * Serves the trending feed from TrendingFeedDao and refreshes it through TrendingService when
 * forced or when nothing is stored. A fetched list is split into news articles, events, and
 * TrendingFeed rows that link each article or event by id to its position. All three lists go to
 * the DAO in one insertTrendingFeed call, and loadTrendingFeed reads the stored feed.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.service.TrendingService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.persistence.dao.TrendingFeedDao
import com.fenrotra.equiemandroid.module.persistence.model.TrendingFeed
import com.fenrotra.equiemandroid.module.persistence.model.TrendingFeedItem
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.utils.Resource

/**
 * The trending posts, kept through TrendingFeedDao; each fetch replaces the stored feed.
 */
class TrendingFeedRepositoryImpl(
    private val trendingFeedDao: TrendingFeedDao,
    private val trendingService: TrendingService
) : TrendingFeedRepository {

    override fun trendingFeed(maxItems: Int, forceRefresh: Boolean): LiveData<Resource<List<TrendingFeedItem>>> {
        return object : NetworkBoundResource<List<TrendingFeedItem>, List<TrendingFeedItem>>() {

            /**
             * Returns the body unchanged.
             */
            override fun processResponse(response: ApiSuccessResponse<List<TrendingFeedItem>>): List<TrendingFeedItem> = response.body

            /**
             * Example: an empty stored feed fetches even when forceRefresh is false.
             */
            override fun shouldFetch(data: List<TrendingFeedItem>?): Boolean = forceRefresh || data.isNullOrEmpty()

            override fun saveCallResult(item: List<TrendingFeedItem>) {
                val events = mutableListOf<Event>()
                val articles = mutableListOf<NewsArticle>()
                val feed = mutableListOf<TrendingFeed>()
                // The list index becomes sortBy, so the stored rows keep the server's order.
                item.forEachIndexed { i, post ->
                    post.newsArticle?.let {
                        articles.add(it)
                        feed.add(TrendingFeed(newsId = it.id, sortBy = i))
                    } ?: post.event?.let {
                        events.add(it)
                        feed.add(TrendingFeed(eventId = it.id, sortBy = i))
                    }
                }
                trendingFeedDao.insertTrendingFeed(articles, events, feed)
            }

            override fun loadFromDb(): LiveData<List<TrendingFeedItem>> = trendingFeedDao.loadTrendingFeed()

            /**
             * maxItems limits only the server call; the stored feed is read without it.
             */
            override fun createCall(): LiveData<ApiResponse<List<TrendingFeedItem>>> = trendingService.fetchTrendingFeed(maxItems)
        }.asLiveData()
    }
}
