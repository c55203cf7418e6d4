/*
 * Declares the three suspend comment operations that CommentClient implements, each returning the
 * raw Apollo Response for the caller to inspect.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.gateway.AddCommentMutation
import com.fenrotra.equiemandroid.module.network.gateway.CommentsQuery
import com.fenrotra.equiemandroid.module.network.gateway.ReportCommentMutation

interface CommentClientService {
    suspend fun addComment(
        contentId: String,
        contentType: String,
        comment: String,
        parentId: String?
    ): Response<AddCommentMutation.Data>

    /**
     * cursor is nullable, so a page can be requested without one.
     */
    suspend fun fetchComments(
        contentId: String,
        maxItems: Int,
        cursor: String?
    ): Response<CommentsQuery.Data>

    suspend fun reportComment(commentId: String): Response<ReportCommentMutation.Data>
}
