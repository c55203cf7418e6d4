/*
 * Reports a comment through CommentService and exposes the server's Boolean answer as LiveData,
 * with no database behind it. The NetworkBoundResource subclass keeps the answer in an in-memory
 * field set by processResponse. loadFromDb wraps the current value of that field in a fresh
 * MutableLiveData, which is null until a response has been processed, so the result lives only as
 * long as this one resource object.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.logging.extensions.TAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.service.CommentService
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import timber.log.Timber

class CommentsRepositoryImpl(private val commentService: CommentService) : CommentsRepository {

    override fun reportComment(commentId: String) = object : NetworkBoundResource<Boolean?, Boolean>() {

        private var result: Boolean? = null

        override fun saveCallResult(item: Boolean) {
        }

        override fun shouldFetch(data: Boolean?): Boolean {
            // Nothing is cached between calls, so every report goes to the network.
            return true
        }

        override fun loadFromDb(): LiveData<Boolean?> {
            val data: MutableLiveData<Boolean?> = MutableLiveData()
            data.value = result
            return data
        }

        override fun processResponse(response: ApiSuccessResponse<Boolean>): Boolean? {
            result = response.body
            return response.body
        }

        override fun createCall() = commentService.reportComment(commentId)

        override fun onFetchFailed(cause: Throwable) {
            val tag = TAG
            // Logging is skipped when no Timber tree is planted, and a null message is logged as
            // unknown.
            if (Timber.treeCount != 0) {
                Timber.tag(tag).w(cause, cause.message ?: "unknown")
            }
        }
    }.asLiveData()

}
