/*
 * Contract for comments: adding one to typed content with an optional parentId, fetching a page
 * with maxItems and a nullable cursor, and reporting one by id. Adding and fetching both answer
 * with a CommentResult.
 */
package com.fenrotra.equiemandroid.module.mapping.service

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.mapping.model.CommentResult
import com.fenrotra.equiemandroid.module.mapping.model.ContentType
import com.fenrotra.equiemandroid.module.network.ApiResponse

interface CommentService {
    fun addComment(contentId: String, contentType: ContentType, comment: String, parentId: String?): LiveData<ApiResponse<CommentResult>>
    fun fetchComments(contentId: String, maxItems: Int, cursor: String?): LiveData<ApiResponse<CommentResult>>
    fun reportComment(commentId: String): LiveData<ApiResponse<Boolean>>
}

