/*
 * Pages the news and events feed into the database: every loadFeed asks NewsService,
 * saveCallResult writes the page through NewsEventsFeedDao, and loadFromDb rebuilds the posts from
 * the stored feed rows. The paging fields belong to the repository, not to one resource, so they
 * carry over between calls. Pages are meant to come in order: a null cursor first, then each
 * cursor the previous result returned.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.model.PagedListQueryResult
import com.fenrotra.equiemandroid.module.mapping.service.NewsService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.persistence.dao.NewsEventsFeedDao
import com.fenrotra.equiemandroid.module.persistence.model.NewsEventsFeed
import com.fenrotra.equiemandroid.module.persistence.model.Post
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.utils.Resource
import timber.log.Timber

class NewsEventsFeedRepositoryImpl(
    private val dao: NewsEventsFeedDao,
    private val service: NewsService
) : NewsEventsFeedRepository {

    /**
     * Paging state of the stored feed, from the last page saved: whether the server has more,
     * the cursor of that next page and how many posts are stored.
     */
    private var hasNextPage = false
    private var nextPageCursor: String? = null
    /**
     * Counts stored rows, not pages, and becomes the sortBy start of the next appended page.
     */
    private var storedCount = 0

    override fun loadFeed(cursor: String?, maxItems: Int): LiveData<Resource<PagedListQueryResult<List<Post>>>> {
        return object : NetworkBoundResource<PagedListQueryResult<List<Post>>, PagedListQueryResult<List<Post>>>() {

            override fun createCall(): LiveData<ApiResponse<PagedListQueryResult<List<Post>>>> =
                service.fetchFeed(maxItems, cursor)

            /**
             * The first page replaces the stored feed; a later page is appended after it, so the
             * rows keep the server's order.
             */
            override fun saveCallResult(item: PagedListQueryResult<List<Post>>) {
                // Example: a first page of 20 posts gives sortBy 0 to 19 and storedCount 20; the
                // next page of 20 runs from 20 to 39 and leaves storedCount at 40. A null cursor
                // starts again at 0.
                val start = if (cursor == null) 0 else storedCount
                // Events and articles are split by type because the DAO stores them apart from the
                // feed rows that order them.
                val events = item.data.filterIsInstance<Event>()
                val articles = item.data.filterIsInstance<NewsArticle>()
                // Each feed row points to its post through the id of the matching kind; the other
                // id stays null.
                val feed = item.data.mapIndexed { i, post ->
                    NewsEventsFeed(
                        eventId = (post as? Event)?.id,
                        articleId = (post as? NewsArticle)?.id,
                        sortBy = start + i
                    )
                }
                if (cursor == null) {
                    dao.saveNewsEventFeed(events, articles, feed)
                } else {
                    dao.insertOrUpdateEvent(events)
                    dao.insertOrUpdateNews(articles)
                    dao.insertReplaceOnConflict(feed)
                }
                // Set after the writes, so a write that throws leaves the count and cursor as they
                // were.
                storedCount = start + feed.size
                hasNextPage = item.hasNextPage
                nextPageCursor = item.nextPageCursor
            }

            /**
             * Returns true whatever is stored, so each call reaches the server.
             */
            override fun shouldFetch(data: PagedListQueryResult<List<Post>>?) = true

            /**
             * The paging fields are read each time the stored rows change, so every result carries
             * the state of the last saved page; rows whose asPost gives null are left out.
             */
            override fun loadFromDb(): LiveData<PagedListQueryResult<List<Post>>> =
                dao.loadFeed().map { items ->
                    PagedListQueryResult(items.mapNotNull { it.asPost() }, hasNextPage, nextPageCursor)
                }

            /**
             * Failures are only logged, with "unknown" when the cause carries no message.
             */
            override fun onFetchFailed(cause: Throwable) {
                Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
            }
        }.asLiveData()
    }
}
