package com.fenrotra.equiemandroid.module.mapping.model

import com.fenrotra.equiemandroid.module.persistence.model.Comment

/**
 * One page of comments with the post's comment count; endCursor is passed back for the next page.
 */
data class CommentResult(
    val comments: List<Comment>,
    val totalCount: Int,
    val hasNextPage: Boolean,
    val endCursor: String?
)
