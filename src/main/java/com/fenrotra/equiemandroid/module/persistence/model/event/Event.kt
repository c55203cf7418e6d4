/*
 * Holds one event post with its author, schedule, RSVP, like and media fields, passing "event" to
 * Post. Computed flags come from stored fields, and equality depends on id plus a chosen subset of
 * fields.
 */
package com.fenrotra.equiemandroid.module.persistence.model.event

import com.fenrotra.equiemandroid.module.persistence.model.Author
import com.fenrotra.equiemandroid.module.persistence.model.Post
import com.fenrotra.equiemandroid.module.persistence.model.RelatedInfo
import com.fenrotra.equiemandroid.module.utils.extensions.truncatedTime
import java.util.Date

data class Event(
    override val id: String,
    val author: Author,
    val body: String,
    val commentsTotalCount: Int,
    val cost: String,
    val endAt: Date,
    var hasCapacity: Boolean,
    val featuredImageUrl: String,
    val hasLiked: Boolean,
    val hasRsvped: Boolean,
    val isRsvpEnabled: Boolean,
    var isUpdateInProgress: Boolean,
    val locationName: String?,
    val publishedAt: Date?,
    val startAt: Date,
    val title: String,
    val hasPast: Boolean,
    val showTermsAndConditions: Boolean,
    val images: List<String>?,
    val relatedInfoList: List<RelatedInfo>?
) : Post("event") {

    /**
     * True unless the end's truncatedTime falls after the start's, so an end equal to or before
     * the start also counts.
     */
    val isOnSameDay: Boolean
        get() = !endAt.truncatedTime.after(startAt.truncatedTime)

    // Falls back to the current time when the event has no publish date
    val timestamp: Date
        get() = publishedAt ?: Date()

    /**
     * Uses only id, so events equal below share a hash, and changing hasCapacity or
     * isUpdateInProgress keeps it stable.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Omits showTermsAndConditions, images and relatedInfoList, so events differing only there
        // compare equal.
        return if (other != null && other is Event) {
            id == other.id &&
                    author == other.author &&
                    body == other.body &&
                    commentsTotalCount == other.commentsTotalCount &&
                    cost == other.cost &&
                    endAt == other.endAt &&
                    hasCapacity == other.hasCapacity &&
                    featuredImageUrl == other.featuredImageUrl &&
                    hasLiked == other.hasLiked &&
                    hasRsvped == other.hasRsvped &&
                    isRsvpEnabled == other.isRsvpEnabled &&
                    isUpdateInProgress == other.isUpdateInProgress &&
                    locationName == other.locationName &&
                    publishedAt == other.publishedAt &&
                    startAt == other.startAt &&
                    title == other.title &&
                    hasPast == other.hasPast
        } else {
            false
        }
    }

    /**
     * Full only when capacity is gone and the user has not RSVPed, so an existing RSVP is never
     * shown as full.
     */
    val shouldShowEventAsFull: Boolean
        get() = !hasCapacity && !hasRsvped

    companion object

}
