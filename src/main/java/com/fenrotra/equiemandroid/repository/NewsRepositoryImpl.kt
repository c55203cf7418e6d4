/*
 * Serves news articles, the latest news feed, comments and likes to callers as LiveData of
 * Resource, combining the NewsDao with the NewsService and CommentService network calls. Each load
 * method builds an anonymous NetworkBoundResource whose hooks supply the network call, how its
 * result is saved, where cached data is read and whether to fetch. The comment methods keep the
 * fetched body in a field of that object and hand it back as their "database" data, writing only
 * the comment count to the DAO. toggleLike writes the flipped like state locally first, then sends
 * the request, and writes the old state back if the call comes back empty or with an error.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.model.AddCommentInput
import com.fenrotra.equiemandroid.module.mapping.model.CommentResult
import com.fenrotra.equiemandroid.module.mapping.model.ContentType
import com.fenrotra.equiemandroid.module.mapping.service.CommentService
import com.fenrotra.equiemandroid.module.mapping.service.NewsService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiErrorResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.network.exceptions.GraphQLException
import com.fenrotra.equiemandroid.module.persistence.dao.NewsDao
import com.fenrotra.equiemandroid.module.persistence.model.news.LatestNewsFeed
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import com.fenrotra.equiemandroid.module.tracking.FirebaseTracker
import com.fenrotra.equiemandroid.module.utils.Coroutines
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.exceptions.HttpCallFailureException
import com.fenrotra.equiemandroid.module.utils.exceptions.HttpGraphQLFailureException
import com.fenrotra.equiemandroid.module.utils.exceptions.NoBuildingException
import com.fenrotra.equiemandroid.module.utils.exceptions.NoNetworkException
import com.fenrotra.equiemandroid.module.utils.wrappers.ContentId

import timber.log.Timber

class NewsRepositoryImpl(
    private val dao: NewsDao,
    private val commentService: CommentService,
    private val service: NewsService,
    private val fenrotraTracker: FenrotraTracker,
    private val firebaseTracker: FirebaseTracker
) : NewsRepository {

    /**
     * Posts a comment on a news post; shouldFetch answers true for any data, so the network call
     * is never skipped.
     */
    override fun addComment(input: AddCommentInput): LiveData<Resource<CommentResult>> {
        return object : NetworkBoundResource<CommentResult, CommentResult>() {
            /**
             * Holds the last successful body and stays null until processResponse runs, so
             * loadFromDb called before that emits null.
             */
            private var result: CommentResult? = null

            override fun createCall(): LiveData<ApiResponse<CommentResult>> {
                return commentService.addComment(input.postId.value, ContentType.NEWS_POST, input.content, input.parentId)
            }

            override fun saveCallResult(item: CommentResult) {
                // Only the total count is persisted, which keeps the article's stored comment
                // count in line with the server; the comment list itself is not stored.
                dao.updateCommentsCount(input.postId.value, item.totalCount)
            }

            override fun loadFromDb(): LiveData<CommentResult> {
                // A new LiveData is built on each call, holding whatever result is at that moment;
                // it is not backed by the DAO, so it never emits later changes.
                return MutableLiveData<CommentResult>().apply {
                    value = result
                }
            }

            override fun processResponse(response: ApiSuccessResponse<CommentResult>): CommentResult {
                // The analytics event is recorded only here, on a successful response, with the
                // post id and site id.
                firebaseTracker.recordAddNewsComment(input.postId.value, input.siteId.value)

                // Stored before returning so a later loadFromDb call replays this body.
                result = response.body

                return response.body
            }

            override fun onFetchFailed(cause: Throwable) {
                // Logging happens only when at least one Timber tree is planted; a throwable with
                // no message is logged as "unknown".
                if (Timber.treeCount != 0) {
                    Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
                }
            }

            override fun shouldFetch(data: CommentResult?): Boolean {
                return true
            }
        }.asLiveData()
    }

    /**
     * Fetches one page of comments; maxItems and cursor are passed through unchanged, including a
     * null cursor.
     */
    override fun loadComments(newsId: ContentId, maxItems: Int, cursor: String?): LiveData<Resource<CommentResult>> {
        return object : NetworkBoundResource<CommentResult, CommentResult>() {
            private var result: CommentResult? = null

            override fun createCall(): LiveData<ApiResponse<CommentResult>> {
                return commentService.fetchComments(newsId.value, maxItems, cursor)
            }

            override fun saveCallResult(item: CommentResult) {
                // Refreshes the stored comment count from each fetched page, as addComment does.
                dao.updateCommentsCount(newsId.value, item.totalCount)
            }

            override fun loadFromDb(): LiveData<CommentResult> {
                return MutableLiveData<CommentResult>().apply {
                    value = result
                }
            }

            override fun processResponse(response: ApiSuccessResponse<CommentResult>): CommentResult {
                result = response.body

                return response.body
            }

            override fun onFetchFailed(cause: Throwable) {
                if (Timber.treeCount != 0) {
                    Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
                }
            }

            override fun shouldFetch(data: CommentResult?): Boolean {
                return true
            }
        }.asLiveData()
    }

    /**
     * Reads the article from the DAO and asks the network only when nothing is cached for this id,
     * so a stored article is not refreshed here.
     */
    override fun loadNewsArticle(articleId: String): LiveData<Resource<NewsArticle>> {
        return object : NetworkBoundResource<NewsArticle, NewsArticle>() {
            override fun saveCallResult(item: NewsArticle) {
                // insertOrUpdate lets a fetched article overwrite an existing row for the same id.
                dao.insertOrUpdate(item)
            }

            override fun loadFromDb(): LiveData<NewsArticle> {
                return dao.loadById(articleId)
            }

            override fun createCall(): LiveData<ApiResponse<NewsArticle>> {
                return service.fetchNewsArticle(articleId)
            }

            override fun onFetchFailed(cause: Throwable) {
                if (Timber.treeCount != 0) {
                    Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
                }
            }

            override fun shouldFetch(data: NewsArticle?): Boolean {
                return data == null
            }
        }.asLiveData()
    }

    /**
     * shouldFetch returns forceRefresh whatever is cached, so with false the feed is served only
     * from the DAO, even when it is empty.
     */
    override fun loadLatestNewsFeed(buildingId: String, maxItems: Int, forceRefresh: Boolean): LiveData<Resource<List<NewsArticle>>> {
        return object : NetworkBoundResource<List<NewsArticle>, List<NewsArticle>>() {
            override fun createCall(): LiveData<ApiResponse<List<NewsArticle>>> {
                return service.fetchLatestNews(maxItems)
            }

            override fun saveCallResult(item: List<NewsArticle>) {
                // Records the server's order as sortBy: articles [a, b, c] become rows (a, 0), (b,
                // 1), (c, 2).
                val newsFeed = item.mapIndexed { i, article ->
                    LatestNewsFeed(articleId = article.id, sortBy = i)
                }

                // The articles and their order rows go to the DAO in one call.
                dao.saveLatestNewsFeed(item, newsFeed)
            }

            override fun loadFromDb(): LiveData<List<NewsArticle>> {
                return dao.loadLatestNewsFeed()
            }

            override fun onFetchFailed(cause: Throwable) {
                if (Timber.treeCount != 0) {
                    Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
                }
            }

            override fun shouldFetch(data: List<NewsArticle>?): Boolean {
                return forceRefresh
            }
        }.asLiveData()
    }

    /**
     * hasLiked is the state before the toggle: true means an unlike request is sent and false a
     * like request.
     */
    override fun toggleLike(newsArticleId: String, buildingId: String, hasLiked: Boolean): LiveData<Resource<Boolean>> {
        val liveData = MediatorLiveData<Resource<Boolean>>().apply {
            // The first emission is loading, carrying the old like state.
            value = Resource.loading(hasLiked)
        }

        // Update the local like state first, then send the request to the server
        Coroutines.ioThenMain({
            // The flipped state is written on the IO side before any request; the main-thread
            // block below then starts the call, e.g. hasLiked true stores false and calls
            // unlikeNews.
            dao.updateLike(newsArticleId, !hasLiked)
        }) {
            val apiResponse = if (hasLiked) {
                service.unlikeNews(newsArticleId)
            } else {
                service.likeNews(newsArticleId)
            }

            // MediatorLiveData only observes the response source while liveData itself has an
            // active observer, and the source is removed on its first value so only one response
            // is handled.
            liveData.addSource(apiResponse) { response ->

                liveData.removeSource(apiResponse)

                when (response) {
                    is ApiEmptyResponse -> {
                        // An empty response counts as a failure: the stored like state is set back
                        // to hasLiked, then an error with data false is emitted.
                        Coroutines.ioThenMain({
                            dao.updateLike(newsArticleId, hasLiked)
                        }) {
                            liveData.value = Resource.error(HttpCallFailureException(""), false)
                        }
                    }
                    is ApiSuccessResponse -> {
                        // Emits true for a successful request, not the new like state; the stored
                        // value keeps the flipped state written earlier, and the tracker receives
                        // the prior state hasLiked.
                        liveData.value = Resource.success(true)
                        firebaseTracker.recordLikeNewsArticle(newsArticleId, hasLiked, buildingId)
                    }
                    is ApiErrorResponse -> {
                        // The exception can be any throwable type; the when below maps each type
                        // to an app exception.
                        val graphQLException = response.exception
                        val message = graphQLException.message ?: "unknown"

                        if (Timber.treeCount != 0) {
                            Timber.tag(getTAG()).w(graphQLException, graphQLException.message ?: "unknown")
                        }

                        // Restore the previous like state, then report the error
                        Coroutines.ioThenMain({
                            // The revert finishes before the error is emitted, so observers that
                            // read the DAO after seeing the error get the restored state.
                            dao.updateLike(newsArticleId, hasLiked)
                        }) {
                            // ApolloHttpException keeps its HTTP status code,
                            // ApolloNetworkException becomes NoNetworkException, GraphQLException
                            // keeps its message, IllegalArgumentException becomes
                            // NoBuildingException, and anything else becomes
                            // HttpCallFailureException with the message; every branch emits data
                            // false.
                            when (graphQLException) {
                                is ApolloHttpException -> liveData.value =
                                    Resource.error(
                                        HttpCallFailureException(
                                            code = null,
                                            cause = graphQLException,
                                            statusCode = graphQLException.code()
                                        ),
                                        false
                                    )
                                is ApolloNetworkException -> liveData.value =
                                    Resource.error(
                                        NoNetworkException(
                                            graphQLException
                                        ),
                                        false
                                    )
                                is GraphQLException -> liveData.value =
                                    Resource.error(
                                        HttpGraphQLFailureException(
                                            message = message,
                                            cause = graphQLException
                                        ),
                                        false
                                    )
                                is IllegalArgumentException -> liveData.value =
                                    Resource.error(
                                        NoBuildingException(
                                            graphQLException
                                        ),
                                        false
                                    )
                                else -> liveData.value = Resource.error(
                                    HttpCallFailureException(
                                        message = message,
                                        cause = graphQLException
                                    ),
                                    false
                                )
                            }
                        }
                    }
                }
            }
        }

        // Returned at once holding the loading value; the success or error value arrives later
        // from the coroutine callbacks.
        return liveData
    }

    /**
     * The home feed name and position, both nullable, go only to fenrotraTracker, while buildingId
     * goes only to firebaseTracker.
     */
    override fun trackView(newsId: String, buildingId: String, homeFeedMetricName: String?, homeFeedPosition: Int?) {
        fenrotraTracker.trackNewsArticleView(newsId, homeFeedMetricName, homeFeedPosition)
        firebaseTracker.recordNewsArticleView(newsId, buildingId)
    }
}
