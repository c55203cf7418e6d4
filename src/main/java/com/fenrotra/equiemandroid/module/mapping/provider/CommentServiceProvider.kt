/*
 * Wraps the comment client in LiveData-returning calls, turning its generated response models into
 * persistence Comment objects inside an ApiResponse. Each public method injects the client, then
 * hands Coroutines.ioThenMain three lambdas: a block that makes the request and maps its result,
 * and two callbacks that write to a fresh MutableLiveData. The LiveData is returned at once and
 * filled later, so callers must observe it rather than read its value straight away. The private
 * helpers build each top-level comment together with its list of replies, flagging only the
 * top-level ones as parents.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.mapping.model.CommentResult
import com.fenrotra.equiemandroid.module.mapping.model.ContentType
import com.fenrotra.equiemandroid.module.mapping.service.CommentService
import com.fenrotra.equiemandroid.module.network.ApiEmptyResponse
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.api.client.CommentClientService
import com.fenrotra.equiemandroid.module.network.gateway.CommentsQuery
import com.fenrotra.equiemandroid.module.network.gateway.fragment.CommentData
import com.fenrotra.equiemandroid.module.network.gateway.fragment.CommentParentData
import com.fenrotra.equiemandroid.module.persistence.model.Author
import com.fenrotra.equiemandroid.module.persistence.model.Comment
import com.fenrotra.equiemandroid.module.utils.Coroutines
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class CommentServiceProvider : CommentService, KoinComponent {

    override fun addComment(
        contentId: String,
        contentType: ContentType,
        comment: String,
        parentId: String?
    ): LiveData<ApiResponse<CommentResult>> {
        // The Koin delegate resolves lazily, on first access inside the request block, and is
        // looked up again on every call.
        val commentClientService: CommentClientService by inject()
        val result = MutableLiveData<ApiResponse<CommentResult>>()

        Coroutines.ioThenMain(
            {
                val response = commentClientService.addComment(
                    contentId,
                    contentType.name,
                    comment,
                    parentId
                )

                // A parent in the response means the whole parent thread is returned, with the new
                // comment among its replies. Otherwise only the new comment is returned. Paging is
                // fixed at no next page and a null cursor, because this call does not page.
                response.data?.addComment?.let { commentData ->
                    if (commentData.parent != null) {
                        // If the parent has no parent-data fragment, the result is an empty
                        // response rather than a thread without content.
                        commentData.parent?.fragments?.commentParentData?.let {
                            ApiResponse.create(
                                CommentResult(
                                listOf(transformParentComment(it)),
                                commentData.contentCommentCount,
                                false,
                                null)
                            )
                        } ?: ApiEmptyResponse()
                    } else {
                        commentData.comment?.fragments?.commentData?.let {
                            ApiResponse.create(
                                CommentResult(
                                listOf(transformComment(it, true)),
                                commentData.contentCommentCount,
                                false,
                                null)
                            )
                        } ?: ApiEmptyResponse()
                    }

                } ?: ApiEmptyResponse()
            },
            {
                // This callback wraps whatever it receives with ApiResponse.create.
                result.value = ApiResponse.create(it)
            },
            {
                // A null result from the block becomes an empty response, so observers still get a
                // value.
                result.value = it ?: ApiEmptyResponse()
            }
        )

        return result
    }

    override fun fetchComments(
        contentId: String,
        maxItems: Int,
        cursor: String?
    ): LiveData<ApiResponse<CommentResult>> {
        val commentClientService: CommentClientService by inject()
        val result = MutableLiveData<ApiResponse<CommentResult>>()

        Coroutines.ioThenMain(
            {
                val response = commentClientService.fetchComments(
                    contentId,
                    maxItems,
                    cursor
                )

                response.data?.let {
                    // hasNextPage and endCursor are copied through, so the caller can pass
                    // endCursor back as cursor to load the next page.
                    val pageInfoData = it.commentsForContent.pageInfo.fragments.pageInfoData
                    // A null edge list entry is skipped by the helper, so the comment count can be
                    // lower than the number of edges.
                    var comments = transformCommentsResponse(it.commentsForContent.edges)
                    ApiResponse.create(CommentResult(comments,
                                                     it.commentsForContent.totalCount,
                                                     pageInfoData.hasNextPage,
                                                     pageInfoData.endCursor))
                } ?: ApiEmptyResponse()
            },
            {
                result.value = ApiResponse.create(it)
            },
            {
                result.value = it ?: ApiEmptyResponse()
            }
        )

        return result
    }

    override fun reportComment(commentId: String): LiveData<ApiResponse<Boolean>> {
        val commentClientService: CommentClientService by inject()
        val result = MutableLiveData<ApiResponse<Boolean>>()

        Coroutines.ioThenMain(
            {
                // This yields null when either the data or the reportComment field is missing.
                commentClientService.reportComment(commentId).data?.reportComment
            },
            {
                result.value = ApiResponse.create(it)
            },
            {
                // A true or false result is wrapped as is, and only null becomes an empty
                // response.
                result.value = it?.let { ApiResponse.create(it) } ?: ApiEmptyResponse<Boolean>()
            }
        )

        return result
    }

    private fun transformCommentsResponse(edges: List<CommentsQuery.Edge?>): List<Comment> {
        val comments = mutableListOf<Comment>()
        edges.forEach { res ->
            res?.let {
                // Null edges are skipped, but a non-null edge must have a node, or the !! throws a
                // NullPointerException.
                val parentComment = transformParentComment(res.node!!.fragments.commentParentData)
                parentComment?.let {
                    comments.add(it)
                }
            }
        }
        return comments
    }

    private fun transformParentComment(commentParentData: CommentParentData): Comment {
        // The parent is built from its own comment fragment with isParent set to true, and its
        // replies are then attached.
        val parentComment = transformComment(commentParentData.fragments.commentData, true)
        val replyComments = mutableListOf<Comment>()
        // Replies keep the order the response gives them. An entry without a comment fragment is
        // dropped, and each reply has isParent set to false.
        commentParentData.comments.forEach { subEdge ->
            subEdge.fragments.commentData?.let { nonNullComments ->
                replyComments.add(transformComment(nonNullComments, false))
            }
        }
        parentComment.replies = replyComments
        return parentComment
    }

    private fun transformComment(commentData: CommentData, isParent: Boolean) : Comment {
        // The author stays null when the response has none. A missing avatar becomes an empty
        // string.
        val replyAuthor = commentData.author?.let {
            Author(
                it.uuid,
                it.displayName,
                it.avatar ?: ""
            )
        }
        // The parent uuid is null for comments that reply to nothing.
        return Comment(commentData.uuid,
                       commentData.parent?.uuid,
                       replyAuthor,
                       commentData.body,
                       commentData.created,
                       isParent)
    }
}
