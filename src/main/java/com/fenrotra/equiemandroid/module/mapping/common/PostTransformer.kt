package com.fenrotra.equiemandroid.module.mapping.common

import com.fenrotra.equiemandroid.module.network.gateway.fragment.BuildingInfoPostData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.NewsData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.OccurenceData
import com.fenrotra.equiemandroid.module.persistence.model.Attachment
import com.fenrotra.equiemandroid.module.persistence.model.Author
import com.fenrotra.equiemandroid.module.persistence.model.RelatedInfo
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle

/**
 * Maps a news fragment to the stored model. A missing author or person fragment becomes an Author
 * with empty strings, not a null author. isTracked always starts false.
 */
fun NewsArticle.Companion.from(data: NewsData): NewsArticle {
    // Read once so the three Author fields share one null-safe lookup.
    val authorData = data.author?.fragments?.personData
    return NewsArticle(
        uuid = data.uuid,
        author = Author(
            uuid = authorData?.uuid.orEmpty(),
            displayName = authorData?.displayName.orEmpty(),
            avatar = authorData?.avatar.orEmpty()
        ),
        body = data.body,
        commentCount = data.comments.totalCount,
        excerpt = data.excerpt,
        imageUrl = data.featuredImage.url.orEmpty(),
        isFeatured = data.featured,
        isTracked = false,
        isLiked = data.likedByMe,
        publishDate = data.publishDate,
        title = data.title,
        galleryImages = data.images.mapNotNull { it.url },
        relatedInfo = data.relatedInfo.map { RelatedInfo(it.title, it.url) },
        attachments = data.downloads.map { Attachment(it.url, it.description, it.displayCaption) }
    )
}

fun BuildingInfoArticle.Companion.from(data: BuildingInfoPostData): BuildingInfoArticle {
    return BuildingInfoArticle(
        uuid = data.uuid,
        body = data.body,
        excerpt = data.excerpt,
        imageUrl = data.featuredImage.url,
        title = data.title,
        publishDate = data.publishDate,
        relatedInfo = data.relatedInfo.map { RelatedInfo(it.title, it.url) },
        attachments = data.downloads.map { Attachment(it.url, it.description, it.displayCaption) }
    )
}

/**
 * Returns null when the occurrence has no eventPost, so callers must skip such rows. Dates, RSVP,
 * like and comment state come from the occurrence; body, cost, images and publishDate come from
 * the shared post.
 */
fun Event.Companion.from(data: OccurenceData): Event? {
    val eventData = data.eventPost ?: return null
    return Event(
        uuid = data.uuid,
        author = Author(
            uuid = eventData.author?.fragments?.personData?.uuid.orEmpty(),
            displayName = eventData.author?.fragments?.personData?.displayName.orEmpty(),
            avatar = eventData.author?.fragments?.personData?.avatar.orEmpty()
        ),
        body = eventData.body,
        commentCount = data.comments.totalCount,
        cost = eventData.cost.orEmpty(),
        endDate = data.endDate,
        hasCapacity = data.hasCapacity,
        imageUrl = eventData.featuredImage.url.orEmpty(),
        isLiked = data.likedByMe,
        isRsvped = data.rsvpedByMe,
        isRsvpEnabled = data.isRsvpEnabled,
        isTracked = false,
        location = data.location,
        publishDate = eventData.publishDate,
        startDate = data.startDate,
        title = data.title,
        isPastEvent = data.pastEvent,
        hasRsvpTerms = data.hasRsvpTerms,
        galleryImages = eventData.images.mapNotNull { it.url },
        relatedInfo = eventData.relatedInfo.map { RelatedInfo(it.title, it.url) }
    )
}
