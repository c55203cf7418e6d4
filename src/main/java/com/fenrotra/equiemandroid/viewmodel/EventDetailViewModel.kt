/*
 * Loads one event by id and sends RSVP and like toggles for it. Each toggle pushes the current
 * event into a trigger, whose switchMap calls the repository and wraps each result in a LiveEvent
 * so the screen handles it once. A toggle is ignored before the event has data and while the
 * previous toggle of the same kind is loading.
 */
package com.fenrotra.equiemandroid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent
import com.fenrotra.equiemandroid.module.utils.wrappers.ContentId
import com.fenrotra.equiemandroid.repository.EventsRepository
import com.fenrotra.equiemandroid.repository.ProfileRepository

/**
 * One event: its details as stored (refreshed from the server on load), RSVP and like toggles.
 * [eventId] must be set before [loadEvent].
 */
class EventDetailViewModel(
    private val eventsRepository: EventsRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Reading this before it is set throws, so loadEvent and trackView both need it assigned
     * first.
     */
    lateinit var eventId: String

    private val onLoadEvent = MutableLiveData<String>()
    val event: LiveData<Resource<Event?>> = onLoadEvent.switchMap { eventsRepository.loadEvent(it) }

    val shouldShowEventAsFull = MediatorLiveData<Boolean>().apply {
        // Stays false until the event has data.
        addSource(event) { value = it.data?.shouldShowEventAsFull ?: false }
    }

    private val onRsvp = MutableLiveData<Event>()
    val rsvp: LiveData<LiveEvent<Resource<Event?>>> = onRsvp.switchMap {
        // Passes the current hasRsvped value, and the repository toggles from that state.
        eventsRepository.toggleRsvp(ContentId(it.id), it.hasRsvped).map { resource -> LiveEvent(resource) }
    }

    private val onLike = MutableLiveData<Event>()
    val like: LiveData<LiveEvent<Resource<Boolean?>>> = onLike.switchMap {
        // siteId is read at the time of the toggle and is empty when there is no destination.
        eventsRepository.toggleLike(it.id, siteId, it.hasLiked).map { resource -> LiveEvent(resource) }
    }

    val userPermissions: UserPermission
        get() = profileRepository.userPermissions

    val themeColor: Int
        get() = profileRepository.themeColor

    val accessToken: String
        get() = profileRepository.accessToken

    val idToken: String
        get() = profileRepository.idToken

    private val siteId: String
        get() = profileRepository.currentDestination?.uuid ?: ""

    fun loadEvent() {
        onLoadEvent.value = eventId
    }

    fun toggleRsvp() {
        val event = event.value?.data ?: return
        // A past event can't be joined or left, and one toggle runs at a time.
        if (event.hasPast || rsvp.value?.peekContent()?.status == Status.LOADING) return
        onRsvp.value = event
    }

    fun toggleLike() {
        val event = event.value?.data ?: return
        // peekContent reads the status without consuming the event, so this guard does not hide
        // the result from the screen.
        if (like.value?.peekContent()?.status == Status.LOADING) return
        onLike.value = event
    }

    fun trackView(homeFeedMetricName: String?, homeFeedPosition: Int?) {
        // Uses the eventId and the current siteId; eventId must already be set.
        eventsRepository.trackView(eventId, siteId, homeFeedMetricName, homeFeedPosition)
    }
}
