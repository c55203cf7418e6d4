/*
 * Builds LiveData-backed news calls on top of an injected NewsClientService, turning GraphQL query
 * results into the app's persistence models (NewsArticle, Event, Post). Each public method follows
 * one shape: create an empty MutableLiveData, run the network call in the first block of
 * Coroutines.ioThenMain, then set the LiveData from one of the two callbacks, and return the
 * LiveData right away. The LiveData therefore holds no value until a callback runs. The two
 * internal transform methods do the pure mapping from query edges to models and are called only
 * from inside those callbacks.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.common.from
import com.fenrotra.equiemandroid.module.mapping.model.PagedListQueryResult
import com.fenrotra.equiemandroid.module.mapping.service.NewsService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.network.api.client.NewsClientService
import com.fenrotra.equiemandroid.module.network.gateway.LatestNewsQuery
import com.fenrotra.equiemandroid.module.network.gateway.NewsEventsFeedQuery
import com.fenrotra.equiemandroid.module.network.gateway.fragment.NewsData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.OccurenceData
import com.fenrotra.equiemandroid.module.persistence.model.Post
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.utils.Coroutines
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NewsServiceProvider: NewsService, KoinComponent {
    override fun fetchNewsArticle(articleId: String): LiveData<ApiResponse<NewsArticle>> {
        // Delegated with by inject, so the client is looked up through Koin on first access inside
        // the block, not when the method is entered.
        val service by inject<NewsClientService>()
        val liveData: MutableLiveData<ApiResponse<NewsArticle>> = MutableLiveData()

        Coroutines.ioThenMain({
            val result = service.fetchNewsArticle(articleId)
            // Any null along this safe-call chain gives an ApiEmptyResponse rather than an error.
            val newsPost = result.data?.newsPost?.fragments?.newsData
            newsPost?.let {
                ApiResponse.create(NewsArticle.from(newsPost))
            } ?: ApiEmptyResponse<NewsArticle>()
        }, { liveData.value = ApiResponse.create(it) }, { response ->
            val item = (response as? ApiSuccessResponse<NewsArticle>)?.body
            // Only an ApiSuccessResponse keeps its body here; any other response the first block
            // returned is turned into ApiEmptyResponse.
            liveData.value = item?.let { ApiSuccessResponse(it) } ?: ApiEmptyResponse()
        })

        return liveData
    }

    override fun fetchFeed(first: Int, after: String?): LiveData<ApiResponse<PagedListQueryResult<List<Post>>>> {
        val service by inject<NewsClientService>()
        val liveData: MutableLiveData<ApiResponse<PagedListQueryResult<List<Post>>>> = MutableLiveData()

        Coroutines.ioThenMain({
            val result = service.fetchFeed(first, after)
            // Raw query data is returned so that the pagination fields can be read in the last
            // callback; null data leads to the ApiEmptyResponse below.
            result.data
        }, { liveData.value = ApiResponse.create(it) }, { response ->
            response?.let {
                val posts = transformNewsAndEventFeed(response)
                // endCursor is carried as the token for the next page: the first call passes after
                // = null, and later calls pass this token back as after.
                val token = it.contentFeed.pageInfo.fragments.pageInfoData.endCursor
                val hasNextPage = it.contentFeed.pageInfo.fragments.pageInfoData.hasNextPage
                liveData.value = ApiResponse.create(PagedListQueryResult(posts, hasNextPage, token))
            } ?: run {
                liveData.value = ApiEmptyResponse()
            }
        })

        return liveData
    }

    override fun fetchLatestNews(first: Int): LiveData<ApiResponse<List<NewsArticle>>> {
        val service by inject<NewsClientService>()
        val liveData: MutableLiveData<ApiResponse<List<NewsArticle>>> = MutableLiveData()

        Coroutines.ioThenMain({
            val result = service.fetchLatestNewsFeed(first)
            val articles = result.data?.let {
                transformLatestNewsFeedResponse(it.newsContentFeed.edges)
            }
            // An empty list still goes through ApiResponse.create; only null query data yields
            // ApiEmptyResponse. The last callback then stores whatever this block built,
            // unchanged.
            articles?.let { ApiResponse.create(it) } ?: ApiEmptyResponse<List<NewsArticle>>()
        }, { liveData.value = ApiResponse.create(it) }, { liveData.value = it })

        return liveData
    }

    override fun likeNews(newsArticleId: String): LiveData<ApiResponse<Boolean>> {
        val service by inject<NewsClientService>()
        val liveData: MutableLiveData<ApiResponse<Boolean>> = MutableLiveData()

        Coroutines.ioThenMain({
            val result = service.likeNewsArticle(newsArticleId)
            result.data
        }, { liveData.value = ApiResponse.create(it) }, { data ->
            data?.let {
                // The mutation's success flag becomes the payload, so a false result still arrives
                // through ApiResponse.create rather than as an empty response.
                liveData.value = ApiResponse.create(data.success)
            } ?: run {
                liveData.value = ApiEmptyResponse()
            }
        })

        return liveData
    }

    override fun unlikeNews(newsArticleId: String): LiveData<ApiResponse<Boolean>> {
        val service by inject<NewsClientService>()
        val liveData: MutableLiveData<ApiResponse<Boolean>> = MutableLiveData()

        Coroutines.ioThenMain({
            val result = service.unlikeNewsArticle(newsArticleId)
            result.data
        }, { liveData.value = ApiResponse.create(it) }, { data ->
            data?.let {
                // Mirrors likeNews exactly, differing only in the mutation called.
                liveData.value = ApiResponse.create(data.success)
            } ?: run {
                liveData.value = ApiEmptyResponse()
            }

        })

        return liveData
    }

    /**
     * Has no side effects and does not touch the LiveData, so it can be called with a plain edge
     * list.
     */
    internal fun transformLatestNewsFeedResponse(edges: List<LatestNewsQuery.Edge>): List<NewsArticle> {
        // mapNotNull drops every edge that is not a news edge or lacks newsData; for example, 5
        // edges of which 2 are other kinds give 3 articles, in the original order.
        val posts = edges.mapNotNull {
            it.asNewsEdge?.node?.fragments?.newsData?.let { data ->
                NewsArticle.from(data)
            }
        }
        return posts
    }

    internal fun transformNewsAndEventFeed(response: NewsEventsFeedQuery.Data): List<Post> {
        val posts = response.contentFeed.edges.mapNotNull {
            // Both casts are tried on each edge; a null from a failed cast just means that branch
            // does not apply.
            val eventData: OccurenceData? = it.asEventOccurrenceEdge?.node?.fragments?.occurenceData
            val newsData: NewsData? = it.asNewsEdge?.node?.fragments?.newsData
            // Event occurrences take precedence over news when an edge carries both
            when {
                eventData != null -> Event.from(eventData)
                newsData != null -> NewsArticle.from(newsData)
                else -> null
            }
        }
        // Mixed Event and NewsArticle values share the Post supertype, and feed order is kept.
        return posts
    }
}
