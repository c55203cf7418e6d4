package com.fenrotra.equiemandroid.module.mapping.model

import com.fenrotra.equiemandroid.module.utils.wrappers.ContentId
import com.fenrotra.equiemandroid.module.utils.wrappers.SiteId

/**
 * A new comment on a post; parentId is set for a reply.
 */
data class AddCommentInput(
    val content: String,
    val parentId: String?,
    val postId: ContentId,
    val siteId: SiteId
)
