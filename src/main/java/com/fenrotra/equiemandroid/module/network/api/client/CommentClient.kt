/*
 * Builds comment GraphQL operations from plain arguments and passes each to the shared
 * NetworkClient, returning its Apollo Response unchanged. Adding and reporting go through mutate
 * and fetching goes through query, with no error handling or state kept between calls.
 */
package com.fenrotra.equiemandroid.module.network.api.client

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.fenrotra.equiemandroid.module.network.client.NetworkClient
import com.fenrotra.equiemandroid.module.network.gateway.AddCommentMutation
import com.fenrotra.equiemandroid.module.network.gateway.CommentsQuery
import com.fenrotra.equiemandroid.module.network.gateway.ReportCommentMutation
import com.fenrotra.equiemandroid.module.network.gateway.type.ContentType

class CommentClient(private val client: NetworkClient) : CommentClientService {
    /**
     * contentType must exactly match a ContentType constant name, because ContentType.valueOf
     * throws IllegalArgumentException before any request is sent. Input.optional marks parentId as
     * defined, so a null parentId is still sent as an explicit null.
     */
    override suspend fun addComment(
        contentId: String,
        contentType: String,
        comment: String,
        parentId: String?
    ): Response<AddCommentMutation.Data> =
        AddCommentMutation(
            contentId = contentId,
            contentType = ContentType.valueOf(contentType),
            parentId = Input.optional(parentId),
            comment = comment
        )
            .run { client.mutate(this) }

    /**
     * maxItems becomes the page size first and cursor becomes after; a null cursor is also sent as
     * a defined variable.
     */
    override suspend fun fetchComments(
        contentId: String,
        maxItems: Int,
        cursor: String?
    ): Response<CommentsQuery.Data> =
        CommentsQuery(
            contentId = contentId,
            first = Input.optional(maxItems),
            after = Input.optional(cursor)
        )
            .run { client.query(this) }

    override suspend fun reportComment(commentId: String): Response<ReportCommentMutation.Data> =
        ReportCommentMutation(commentId)
            .run { client.mutate(this) }
}
