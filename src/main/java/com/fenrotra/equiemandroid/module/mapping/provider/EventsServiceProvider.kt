/*
 * Performs event actions and queries through injected network clients and publishes each outcome
 * on a new LiveData that is returned to the caller. Every public method has the same shape: it
 * creates a MutableLiveData, declares a Koin-injected client, and hands Coroutines.ioThenMain
 * three blocks. The first block fetches data. The second wraps its argument with
 * ApiResponse.create. The third turns the fetched value into the ApiResponse that is stored. Event
 * queries pass occurrence fragments through transformResponseToEventList and transformEvent to
 * build persistence Event models. No state is kept between calls, and each call owns its own
 * LiveData, which callers must observe to receive the later value.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.service.EventsService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.network.api.client.EventClientService
import com.fenrotra.equiemandroid.module.network.api.client.TermsConditionClientService
import com.fenrotra.equiemandroid.module.network.gateway.UpcomingEventFeedQuery
import com.fenrotra.equiemandroid.module.network.gateway.fragment.OccurenceData
import com.fenrotra.equiemandroid.module.persistence.model.Author
import com.fenrotra.equiemandroid.module.persistence.model.RelatedInfo
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.utils.Coroutines
import com.fenrotra.equiemandroid.module.utils.exceptions.RsvpException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Each method resolves its client through Koin, so a Koin context providing EventClientService and
 * TermsConditionClientService must be running whenever these methods are used.
 */
internal class EventsServiceProvider : EventsService, KoinComponent {

    override fun like(contentId: String): LiveData<ApiResponse<Boolean>> {
        val result: MutableLiveData<ApiResponse<Boolean>> = MutableLiveData()
        // The by inject() delegate is lazy, so the client is only resolved when the fetch block
        // first touches cs.
        val cs: EventClientService by inject()
        Coroutines.ioThenMain(
            {
                cs.like(contentId).data
            },
            {
                result.value = ApiResponse.create(it)
            },
            {
                // A null payload or a null success flag is published as false, a failed like,
                // rather than as an empty response.
                result.value = ApiResponse.create(it?.success ?: false)
            }
        )
        return result
    }

    override fun unlike(contentId: String): LiveData<ApiResponse<Boolean>> {
        val result: MutableLiveData<ApiResponse<Boolean>> = MutableLiveData()
        val cs: EventClientService by inject()
        Coroutines.ioThenMain(
            {
                cs.unlike(contentId).data
            },
            {
                result.value = ApiResponse.create(it)
            },
            {
                // This uses the same fallback as like, so missing data becomes false.
                result.value = ApiResponse.create(it?.success ?: false)
            }
        )
        return result
    }

    override fun addEventRsvp(
        eventId: String,
        hasAcceptedTermsAndConditions: Boolean
    ): LiveData<ApiResponse<Boolean>> {
        val result: MutableLiveData<ApiResponse<Boolean>> = MutableLiveData()
        val cs: EventClientService by inject()
        Coroutines.ioThenMain(
            {
                cs.addEventRsvp(eventId, hasAcceptedTermsAndConditions).data
            },
            {
                result.value = ApiResponse.create(it)
            },
            {
                // A success variant yields its success flag. A failure variant becomes an error
                // response carrying RsvpException with the returned reason. A null addRsvpV2, or a
                // result matching neither variant, yields ApiEmptyResponse.
                result.value = it?.addRsvpV2?.let {
                    it.asRsvpSuccess?.let {
                        ApiResponse.create(it.success)
                    } ?: it.asRsvpFailure?.let {
                        ApiResponse.create(RsvpException(it.reason))
                    }
                } ?: ApiEmptyResponse()
            }
        )
        return result
    }

    override fun removeEventRsvp(eventId: String): LiveData<ApiResponse<Boolean>> {
        val result: MutableLiveData<ApiResponse<Boolean>> = MutableLiveData()
        val cs: EventClientService by inject()
        Coroutines.ioThenMain(
            {
                cs.removeEventRsvp(eventId).data
            },
            {
                result.value = ApiResponse.create(it)
            },
            {
                // Unlike like and unlike, a missing success flag here gives ApiEmptyResponse
                // rather than false.
                result.value = it?.success?.let {
                    ApiResponse.create(it)
                } ?: ApiEmptyResponse()
            }
        )
        return result
    }

    override fun fetchEventTermsAndConditions(eventId: String): LiveData<ApiResponse<String>> {
        val result: MutableLiveData<ApiResponse<String>> = MutableLiveData()
        val cs: TermsConditionClientService by inject()
        Coroutines.ioThenMain(
            {
                // The ApiResponse is built inside the fetch block. A missing event post passes ""
                // to create, while missing data gives ApiEmptyResponse.
                cs.fetchEventTermsAndConditions(eventId).data?.let {
                    ApiResponse.create(it.eventOccurrence.eventPost?.termsAndConditions ?: "")
                } ?: ApiEmptyResponse()
            },
            {
                result.value = ApiResponse.create(it)
            },
            {
                // Only a success response is re-created from its body, and any other response
                // becomes ApiEmptyResponse. A null value leaves the LiveData without a value.
                it?.let { response ->
                    result.value = when (response) {
                        is ApiSuccessResponse ->
                            ApiResponse.create(
                                body = response.body
                            )
                        else -> ApiEmptyResponse()
                    }
                }
            }
        )
        return result
    }

    override fun fetchUpComingEvents(maxItems: Int): LiveData<ApiResponse<List<Event>>> {
        val result: MutableLiveData<ApiResponse<List<Event>>> = MutableLiveData()
        val cs: EventClientService by inject()
        Coroutines.ioThenMain(
            {
                // Edges are converted inside the fetch block, so the last block just publishes the
                // prepared response unchanged.
                cs.fetchEvents(maxItems).data?.let {
                    val transformedResponse = transformResponseToEventList(it.upcomingEventsContentFeed.edges)
                    ApiResponse.create(transformedResponse)
                } ?: ApiEmptyResponse()
            },
            {
                result.value = ApiResponse.create(it)
            },
            {
                result.value = it
            }
        )
        return result
    }

    override fun fetchEvent(eventId: String): LiveData<ApiResponse<Event>> {
        val result: MutableLiveData<ApiResponse<Event>> = MutableLiveData()
        val cs: EventClientService by inject()
        Coroutines.ioThenMain(
            {
                // A null anywhere along the data, eventOccurrence, fragments, occurenceData chain
                // gives ApiEmptyResponse. transformEvent can also return null, and that null is
                // passed to create.
                cs.fetchEvent(eventId).data?.eventOccurrence?.fragments?.occurenceData
                    ?.let { ApiResponse.create(transformEvent(it)) } ?: ApiEmptyResponse()
            },
            {
                result.value = ApiResponse.create(it)
            },
            {
                // Anything that is not an ApiSuccessResponse, or a success whose body is null, is
                // published as ApiEmptyResponse.
                result.value = (it as? ApiSuccessResponse)?.body
                    ?.let { ApiSuccessResponse(it) } ?: ApiEmptyResponse()
            }
        )
        return result
    }

    /**
     * Edges that are not event occurrences, that lack a node or fragment, or whose transformEvent
     * returns null are dropped. For example, 5 edges that include one non-event edge give at most
     * 4 events, in the original order.
     */
    fun transformResponseToEventList(edges: List<UpcomingEventFeedQuery.Edge>): List<Event> {
        return edges.mapNotNull {
            it.asEventOccurrenceEdge?.node?.fragments?.occurenceData?.let { transformEvent(it) }
        }
    }

    /**
     * Returns null when the occurrence has no event post. Otherwise dates, flags, counts, title
     * and location come from the occurrence, while author, body, cost, images and related info
     * come from its post.
     */
    fun transformEvent(data: OccurenceData): Event? {
        val imageList: MutableList<String> = mutableListOf()
        val newRelatedInfoList: MutableList<RelatedInfo> = mutableListOf()

        val eventPost = data.eventPost ?: return null

        // let runs even when personData is null, so a post without an author still gets an Author
        // with an empty id, name and image URL.
        val author = eventPost.author?.fragments?.personData.let {

            val newAuthor = Author(
                authorId = it?.uuid ?: "",
                authorName = it?.displayName ?: "",
                authorImageUrl = it?.avatar ?: ""
            )
            return@let newAuthor
        }
        // A missing featured image URL or cost defaults to an empty string.
        val featuredImageUrl = eventPost.featuredImage.url ?: ""
        val cost = eventPost.cost ?: ""
        // Images without a URL are skipped, and the remaining URLs keep their order.
        eventPost.images.forEach { img ->
            img.url?.let { imageList.add(it) }
        }
        // Every related info entry is copied, and its title and url are carried over unchanged.
        eventPost.relatedInfo.forEach { relatedInfoDto ->
            val newRelatedInfo = RelatedInfo(
                title = relatedInfoDto.title,
                url = relatedInfoDto.url
            )
            newRelatedInfoList.add(newRelatedInfo)
        }
        // The unnamed false is a positional argument, so it fills whichever Event parameter sits
        // between isRsvpEnabled and locationName in the constructor.
        return Event(
            id = data.uuid,
            author = author,
            body = eventPost.body,
            commentsTotalCount = data.comments.totalCount,
            cost = cost,
            endAt = data.endDate,
            hasCapacity = data.hasCapacity,
            featuredImageUrl = featuredImageUrl,
            hasLiked = data.likedByMe,
            hasRsvped = data.rsvpedByMe,
            isRsvpEnabled = data.isRsvpEnabled,
            false,
            locationName = data.location,
            publishedAt = eventPost.publishDate,
            startAt = data.startDate,
            title = data.title,
            hasPast = data.pastEvent,
            showTermsAndConditions = data.hasRsvpTerms,
            images = imageList,
            relatedInfoList = newRelatedInfoList
        )
    }
}
