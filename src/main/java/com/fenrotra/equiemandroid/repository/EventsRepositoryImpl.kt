/*
 * Wraps each event operation in a NetworkBoundResource and returns its LiveData of Resource. Event
 * and feed loads read from EventDao and write fetched events back. Like, RSVP and comment calls
 * always go to the server and then patch the stored event: like flag, RSVP flag or comment count.
 * Where the answer itself isn't stored (like and comments), the body is kept in a private field
 * that loadFromDb wraps in fresh LiveData. Every failure is logged through logFailure.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.model.AddCommentInput
import com.fenrotra.equiemandroid.module.mapping.model.CommentResult
import com.fenrotra.equiemandroid.module.mapping.model.ContentType
import com.fenrotra.equiemandroid.module.mapping.service.CommentService
import com.fenrotra.equiemandroid.module.mapping.service.EventsService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.persistence.dao.EventDao
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.event.EventFeed
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.wrappers.ContentId
import timber.log.Timber
import java.util.Date

/**
 * Events and the upcoming-events feed are kept in the events tables; likes, RSVPs and comment
 * counts are written there once the server has accepted them.
 */
class EventsRepositoryImpl(
    private val dao: EventDao,
    private val service: EventsService,
    private val commentService: CommentService,
    private val fenrotraTracker: FenrotraTracker
) : EventsRepository {

    /**
     * The data type is Event? because the stored row may be missing; a fetched copy is written
     * with insertOrUpdate.
     */
    override fun loadEvent(eventId: String): LiveData<Resource<Event?>> {
        return object : NetworkBoundResource<Event?, Event>() {
            override fun createCall(): LiveData<ApiResponse<Event>> = service.fetchEvent(eventId)

            override fun saveCallResult(item: Event) {
                dao.insertOrUpdate(item)
            }

            // An event's places and RSVPs change, so the stored copy is always refreshed.
            override fun shouldFetch(data: Event?) = true

            override fun loadFromDb(): LiveData<Event?> = dao.loadById(eventId)

            override fun onFetchFailed(cause: Throwable) = logFailure(cause)
        }.asLiveData()
    }

    override fun loadEventsFeed(buildingId: String, maxItems: Int, startAt: Date, forceRefresh: Boolean): LiveData<Resource<List<Event>?>> {
        return object : NetworkBoundResource<List<Event>?, List<Event>>() {
            override fun createCall(): LiveData<ApiResponse<List<Event>>> = service.fetchUpComingEvents(maxItems)

            override fun saveCallResult(item: List<Event>) {
                // Each event's list position becomes its sortBy, so the feed keeps the server
                // order: the third event gets sortBy 2.
                dao.saveEventFeed(item, item.mapIndexed { i, event -> EventFeed(eventId = event.id, sortBy = i) })
            }

            /**
             * An empty stored feed also triggers a fetch, not only a missing one.
             */
            override fun shouldFetch(data: List<Event>?) = forceRefresh || data.isNullOrEmpty()

            /**
             * The identity map passes values unchanged and yields a new LiveData typed as
             * List<Event>?.
             */
            override fun loadFromDb(): LiveData<List<Event>?> = dao.loadEventFeed().map { it }

            override fun onFetchFailed(cause: Throwable) = logFailure(cause)
        }.asLiveData()
    }

    override fun toggleLike(eventId: String, buildingId: String, hasLiked: Boolean): LiveData<Resource<Boolean?>> {
        return object : NetworkBoundResource<Boolean?, Boolean>() {
            /**
             * Holds the server's answer for loadFromDb, since the like result isn't stored as its
             * own value.
             */
            private var result: Boolean? = null

            /**
             * hasLiked is the state before the tap: true sends unlike, false sends like.
             */
            override fun createCall(): LiveData<ApiResponse<Boolean>> =
                if (hasLiked) service.unlike(eventId) else service.like(eventId)

            override fun processResponse(response: ApiSuccessResponse<Boolean>): Boolean {
                result = response.body
                return response.body
            }

            override fun saveCallResult(item: Boolean) {
                // Only a true answer flips the stored flag, to the opposite of hasLiked; a false
                // answer leaves the event unchanged.
                if (item) dao.updateLike(eventId, !hasLiked)
            }

            override fun shouldFetch(data: Boolean?) = true

            /**
             * The Resource data is the server's Boolean, or null before a response.
             */
            override fun loadFromDb(): LiveData<Boolean?> = MutableLiveData(result)

            override fun onFetchFailed(cause: Throwable) = logFailure(cause)
        }.asLiveData()
    }

    override fun trackView(eventId: String, buildingId: String, homeFeedMetricName: String?, homeFeedPosition: Int?) {
        fenrotraTracker.trackEventView(eventId, homeFeedMetricName, homeFeedPosition)
    }

    /**
     * Going sends the terms as accepted: the screen asks for an event's terms before it toggles.
     * The result is the stored event with its new RSVP state.
     */
    override fun toggleRsvp(eventId: ContentId, hasRsvped: Boolean): LiveData<Resource<Event?>> {
        // Unlike toggleLike, the data is the stored event read again, not the server's Boolean.
        return object : NetworkBoundResource<Event?, Boolean>() {
            /**
             * Adding passes true as the terms flag; removing sends only the id.
             */
            override fun createCall(): LiveData<ApiResponse<Boolean>> =
                if (hasRsvped) service.removeEventRsvp(eventId.value) else service.addEventRsvp(eventId.value, true)

            override fun saveCallResult(item: Boolean) {
                // A true answer flips the stored RSVP: with hasRsvped false and answer true, the
                // event is stored as RSVPed.
                if (item) dao.updateRsvp(eventId.value, !hasRsvped)
            }

            override fun shouldFetch(data: Event?) = true

            override fun loadFromDb(): LiveData<Event?> = dao.loadById(eventId.value)

            override fun onFetchFailed(cause: Throwable) = logFailure(cause)
        }.asLiveData()
    }

    override fun loadComments(eventId: ContentId, maxItems: Int, after: String?): LiveData<Resource<CommentResult>> {
        return object : NetworkBoundResource<CommentResult, CommentResult>() {
            private var result: CommentResult? = null

            override fun createCall(): LiveData<ApiResponse<CommentResult>> =
                commentService.fetchComments(eventId.value, maxItems, after)

            override fun processResponse(response: ApiSuccessResponse<CommentResult>): CommentResult {
                result = response.body
                return response.body
            }

            override fun saveCallResult(item: CommentResult) {
                // The stored comment count is overwritten with the server's totalCount, whichever
                // page was loaded.
                dao.updateCommentsCount(eventId.value, item.totalCount)
            }

            override fun shouldFetch(data: CommentResult?) = true

            override fun loadFromDb(): LiveData<CommentResult> = MutableLiveData<CommentResult>().apply { value = result }

            override fun onFetchFailed(cause: Throwable) = logFailure(cause)
        }.asLiveData()
    }

    override fun addComment(input: AddCommentInput): LiveData<Resource<CommentResult>> {
        return object : NetworkBoundResource<CommentResult, CommentResult>() {
            private var result: CommentResult? = null

            /**
             * input.postId is the event id, used again below for the count update.
             */
            override fun createCall(): LiveData<ApiResponse<CommentResult>> =
                commentService.addComment(input.postId.value, ContentType.EVENT_POST, input.content, input.parentId)

            override fun processResponse(response: ApiSuccessResponse<CommentResult>): CommentResult {
                result = response.body
                return response.body
            }

            override fun saveCallResult(item: CommentResult) {
                // The count takes the totalCount returned with the new comment.
                dao.updateCommentsCount(input.postId.value, item.totalCount)
            }

            override fun shouldFetch(data: CommentResult?) = true

            override fun loadFromDb(): LiveData<CommentResult> = MutableLiveData<CommentResult>().apply { value = result }

            override fun onFetchFailed(cause: Throwable) = logFailure(cause)
        }.asLiveData()
    }

    /**
     * Warns with the class tag, using "unknown" when the cause has no message.
     */
    private fun logFailure(cause: Throwable) {
        Timber.tag(getTAG()).w(cause, cause.message ?: "unknown")
    }
}
