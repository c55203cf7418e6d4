/*
 * Extension functions on the model companions turn news, building-info and event-occurrence
 * network fragments into stored models, each call building one new model from one fragment.
 * Related-info links and downloads are copied into RelatedInfo and Attachment lists in the same
 * order as in the fragment. Only the event mapping can return null.
 */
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
 * with empty strings, not a null author. isUpdateInProgress always starts false.
 */
fun NewsArticle.Companion.from(data: NewsData): NewsArticle {
    val authorData = data.author?.fragments?.personData
    // The image list drops entries whose url is null, so it can be shorter than data.images: three
    // images with one null url give two strings.
    return NewsArticle(
        id = data.uuid,
        author = Author(
            authorId = authorData?.uuid.orEmpty(),
            authorName = authorData?.displayName.orEmpty(),
            authorImageUrl = authorData?.avatar.orEmpty()
        ),
        body = data.body,
        commentsTotalCount = data.comments.totalCount,
        excerpt = data.excerpt,
        featuredImageUrl = data.featuredImage.url.orEmpty(),
        isFeatured = data.featured,
        isUpdateInProgress = false,
        hasLiked = data.likedByMe,
        publishedAt = data.publishDate,
        title = data.title,
        images = data.images.mapNotNull { it.url },
        relatedInfoList = data.relatedInfo.map { RelatedInfo(it.title, it.url) },
        attachmentList = data.downloads.map { Attachment(it.url, it.description, it.displayCaption) }
    )
}

/**
 * Building-info articles carry no author, comment count or like state. The featured image url is
 * passed through as it is, without the empty-string fallback that news and events use.
 */
fun BuildingInfoArticle.Companion.from(data: BuildingInfoPostData): BuildingInfoArticle {
    return BuildingInfoArticle(
        id = data.uuid,
        body = data.body,
        excerpt = data.excerpt,
        imageUrl = data.featuredImage.url,
        title = data.title,
        publishedAt = data.publishDate,
        relatedInfoList = data.relatedInfo.map { RelatedInfo(it.title, it.url) },
        attachmentList = data.downloads.map { Attachment(it.url, it.description, it.displayCaption) }
    )
}

fun Event.Companion.from(data: OccurenceData): Event? {
    // An occurrence without an event post gives null, so callers must handle a missing result. The
    // id and the scheduling, RSVP, like, comment, location and title values come from the
    // occurrence. Author, body, cost, image and publish date come from the event post.
    val eventData = data.eventPost ?: return null
    // As with news, a missing author or person fragment gives an Author with empty strings rather
    // than no author.
    return Event(
        id = data.uuid,
        author = Author(
            authorId = eventData.author?.fragments?.personData?.uuid.orEmpty(),
            authorName = eventData.author?.fragments?.personData?.displayName.orEmpty(),
            authorImageUrl = eventData.author?.fragments?.personData?.avatar.orEmpty()
        ),
        body = eventData.body,
        commentsTotalCount = data.comments.totalCount,
        cost = eventData.cost.orEmpty(),
        endAt = data.endDate,
        hasCapacity = data.hasCapacity,
        featuredImageUrl = eventData.featuredImage.url.orEmpty(),
        hasLiked = data.likedByMe,
        hasRsvped = data.rsvpedByMe,
        isRsvpEnabled = data.isRsvpEnabled,
        isUpdateInProgress = false,
        locationName = data.location,
        publishedAt = eventData.publishDate,
        startAt = data.startDate,
        title = data.title,
        hasPast = data.pastEvent,
        showTermsAndConditions = data.hasRsvpTerms,
        images = eventData.images.mapNotNull { it.url },
        relatedInfoList = eventData.relatedInfo.map { RelatedInfo(it.title, it.url) }
    )
}
