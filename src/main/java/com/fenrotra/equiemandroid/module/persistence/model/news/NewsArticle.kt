/*
 * Holds one news post: its author, body, excerpt, counters, like state and three optional lists,
 * typed as a news Post. Equality compares id and every scalar field but ignores the images,
 * related-info and attachment lists. The hash uses id alone, so two articles that differ only in
 * their lists are equal and hash alike. isUpdateInProgress is the only mutable field, and it takes
 * part in equality.
 */
package com.fenrotra.equiemandroid.module.persistence.model.news

import com.fenrotra.equiemandroid.module.persistence.model.Attachment
import com.fenrotra.equiemandroid.module.persistence.model.Author
import com.fenrotra.equiemandroid.module.persistence.model.Post
import com.fenrotra.equiemandroid.module.persistence.model.RelatedInfo
import java.util.Date

data class NewsArticle(
    override val id: String,
    val author: Author,
    val body: String,
    val commentsTotalCount: Int,
    val excerpt: String,
    val featuredImageUrl: String,
    val isFeatured: Boolean,
    var isUpdateInProgress: Boolean,
    val hasLiked: Boolean,
    val publishedAt: Date?,
    val title: String,
    val images: List<String>?,
    val relatedInfoList: List<RelatedInfo>?,
    val attachmentList: List<Attachment>?
) : Post("news") {
    /**
     * Prints every field, the three lists included, so log output can show lists that equals does
     * not compare.
     */
    override fun toString() : String {
        return "NewsArticle(" +
                "id=$id, " +
                "author=$author, " +
                "body=$body, " +
                "commentsTotalCount=$commentsTotalCount, " +
                "excerpt=$excerpt, " +
                "featuredImageUrl=$featuredImageUrl, " +
                "isFeatured=$isFeatured, " +
                "isUpdateInProgress=$isUpdateInProgress, " +
                "hasLiked=$hasLiked, " +
                "publishedAt=$publishedAt, " +
                "title=$title, " +
                "images=$images, " +
                "relatedInfoList=$relatedInfoList, " +
                "attachmentList=$attachmentList)"
    }

    /**
     * Hashes only id. This stays consistent with equals, because articles that compare equal
     * always share an id. The hash also does not change when isUpdateInProgress is flipped.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    // The lists are not part of the comparison
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is NewsArticle) {
            return false
        }
        // The checks stop at the first mismatch. Flipping isUpdateInProgress on one of two
        // otherwise identical articles makes them unequal, though both keep the same hash.
        return id == other.id
                && author == other.author
                && body == other.body
                && commentsTotalCount == other.commentsTotalCount
                && excerpt == other.excerpt
                && featuredImageUrl == other.featuredImageUrl
                && isFeatured == other.isFeatured
                && isUpdateInProgress == other.isUpdateInProgress
                && hasLiked == other.hasLiked
                && publishedAt == other.publishedAt
                && title == other.title
    }

    companion object
}
