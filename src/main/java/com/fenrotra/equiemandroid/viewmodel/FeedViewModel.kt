/*
 * Drives a paged news and events feed, plus event RSVPs, for a feed screen. Each new RefreshState
 * sent to refreshState makes feed start loadFeed again with whatever nextPageCursor holds at that
 * moment, so callers set the cursor first and then post the state. feedIsLoading and feedErrors
 * are derived from feed, and rsvp is derived from onRsvp. Scroll position and the event waiting
 * for terms acceptance are kept in the SavedStateHandle.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.common.RefreshState
import com.fenrotra.equiemandroid.module.featureflag.FeatureFlag
import com.fenrotra.equiemandroid.module.featureflag.RuntimeBehavior
import com.fenrotra.equiemandroid.module.mapping.model.PagedListQueryResult
import com.fenrotra.equiemandroid.module.persistence.model.Post
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.module.utils.wrappers.ContentId
import com.fenrotra.equiemandroid.repository.EventsRepository
import com.fenrotra.equiemandroid.repository.NewsEventsFeedRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository

class FeedViewModel(
    private val eventRepository: EventsRepository,
    private val newsEventsRepository: NewsEventsFeedRepository,
    private val profileRepository: ProfileRepository,
    private val state: SavedStateHandle,
    private val runtimeBehavior: RuntimeBehavior
) : ViewModel() {

    /**
     * Null asks for the first page. It is read only inside feed's switchMap, so it must be
     * assigned before refreshState changes.
     */
    private var nextPageCursor: String? = null
    private val onRsvp = MutableLiveData<Event>()
    private val refreshState = MutableLiveData<RefreshState>()

    /**
     * switchMap drops the previous load's source, so a load still in flight stops feeding this
     * LiveData once a new refresh starts.
     */
    val feed: LiveData<Resource<PagedListQueryResult<List<Post>>>> = refreshState.switchMap {
        newsEventsRepository.loadFeed(cursor = nextPageCursor)
    }

    /**
     * Stays null until feed first emits. That is why loadNextPage checks for false, so it does
     * nothing before the first result, while the refresh methods check for true, so they are
     * allowed to run.
     */
    val feedIsLoading = MediatorLiveData<Boolean>().apply {
        addSource(feed) { result ->
            value = result.status == Status.LOADING
        }
    }

    /**
     * When resource from feed contains exception, emit it.
     */
    val feedErrors = MediatorLiveData<LiveEvent<Throwable>>().apply {
        // A result without an exception leaves the last error event in place instead of clearing
        // it.
        addSource(feed) { result ->
            result.exception?.let { exception ->
                value = LiveEvent(exception)
            }
        }
    }

    /**
     * From the flag and the latest feed result.
     */
    val hasNextPage get() = runtimeBehavior.isFeatureEnabled(
        FeatureFlag.NEWS_EVENTS_FEED_PAGINATION
    ) && feed.value?.data?.hasNextPage == true

    /**
     * Each event posted to onRsvp starts a new toggle using that event's current hasRsvped, and
     * the result is wrapped for the observer.
     */
    val rsvp = onRsvp.switchMap { event ->
        eventRepository
            .toggleRsvp(ContentId(event.id), event.hasRsvped)
            .map { LiveEvent(it) }
    }

    init {
        // Triggers the first-page load as soon as feed is observed.
        refreshState.value = RefreshState()
    }

    /**
     * Kept in SavedStateHandle so the value survives process recreation.
     */
    fun getAwaitingAcceptTermsConditionEventId() =
        state.get<String?>(KEY_AWAITING_ACCEPT_TERMS_CONDITION_EVENT_ID)

    fun setAwaitingAcceptTermsConditionEventId(value: String?) =
        state.set(KEY_AWAITING_ACCEPT_TERMS_CONDITION_EVENT_ID, value)

    /**
     * Returns false before any refresh state exists.
     */
    fun isUserRefresh() = refreshState.value?.isManual ?: false

    /**
     * Returns an empty string when there is no profile or no picture URL.
     */
    fun getProfileImage() = profileRepository.getProfile()?.pictureURL.orEmpty()

    fun getScrollYPosition() = state.get<Int>(KEY_SCROLL_Y)

    fun setScrollYPosition(value: Int?) = state.set(KEY_SCROLL_Y, value)

    fun getThemeColor(): Int {
        return profileRepository.getThemeColor()
    }

    fun autoRefresh() {
        if (feedIsLoading.value == true) return
        nextPageCursor = null
        refreshState.value = RefreshState(isAuto = true)
    }

    fun loadNextPage() {
        if (feedIsLoading.value == false && hasNextPage) {
            // Takes the cursor from the latest result. For example, if the last page reported
            // cursor "c2" and hasNextPage true, the next load asks loadFeed for "c2".
            nextPageCursor = feed.value?.data?.nextPageCursor
            refreshState.value = RefreshState(
                isLoadMore = true
            )
        }
    }

    fun manualRefresh() {
        if (feedIsLoading.value == true) return
        nextPageCursor = null
        // isManual is what makes isUserRefresh return true for this load.
        refreshState.value = RefreshState(isManual = true)
    }

    fun toggleRsvp(eventId: String) {
        // Ids that are missing from the current data, or that belong to posts that are not events,
        // are ignored. The return below exits toggleRsvp itself, so events in the past are ignored
        // too.
        val feed = feed.value?.data?.data ?: emptyList()
        (feed.find { it.id == eventId } as? Event)?.let { event ->
            if (event.hasPast) return

            // The status is null when no toggle has been emitted yet, and in that case the toggle
            // goes ahead. Only a toggle that is still loading blocks a new one.
            val status = rsvp.value?.peekContent()?.status
            if (status != Status.LOADING) {
                setAwaitingAcceptTermsConditionEventId(null)
                onRsvp.value = event
            }
        }
    }

    companion object {
        /**
         * Keys used for this view model's entries in the SavedStateHandle.
         */
        private const val KEY_AWAITING_ACCEPT_TERMS_CONDITION_EVENT_ID =
            "awaitingAcceptTermsConditionEventId"
        private const val KEY_SCROLL_Y = "scrollY"
    }
}
