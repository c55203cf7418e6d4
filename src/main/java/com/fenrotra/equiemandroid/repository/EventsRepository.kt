/*
 * Declares the event operations the app needs: loading a single event or a building's event feed,
 * likes, RSVPs, view tracking and comments. Every operation except trackView returns LiveData of a
 * Resource.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.AddCommentInput
import com.fenrotra.equiemandroid.module.mapping.model.CommentResult
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.wrappers.ContentId
import java.util.Date

interface EventsRepository {

    fun loadEvent(eventId: String): LiveData<Resource<Event?>>

    /**
     * maxItems defaults to 30, and startAt defaults to the moment of the call, because the default
     * Date() is evaluated on each call.
     */
    fun loadEventsFeed(buildingId: String, maxItems: Int = 30, startAt: Date = Date(), forceRefresh: Boolean): LiveData<Resource<List<Event>?>>

    fun toggleLike(eventId: String, buildingId: String, hasLiked: Boolean): LiveData<Resource<Boolean?>>

    /**
     * Returns nothing; the home-feed metric name and position are optional and default to null.
     */
    fun trackView(eventId: String, buildingId: String, homeFeedMetricName: String? = null, homeFeedPosition: Int? = null)

    fun toggleRsvp(eventId: ContentId, hasRsvped: Boolean): LiveData<Resource<Event?>>

    /**
     * maxItems defaults to 30 and after defaults to null.
     */
    fun loadComments(eventId: ContentId, maxItems: Int = 30, after: String? = null): LiveData<Resource<CommentResult>>

    fun addComment(input: AddCommentInput): LiveData<Resource<CommentResult>>
}
