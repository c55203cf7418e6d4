/*
 * Offers three feedback operations, each built as an anonymous NetworkBoundResource and returned
 * as LiveData: dismissing one item, loading the feedback list and submitting a response. Only the
 * list operation writes network results through the DAO. Dismiss instead sets an in-progress flag
 * on the stored item in prepare and clears it on failure or an empty response. Submitting keeps
 * its outcome in a field of its anonymous object rather than in storage, and all three log
 * failures through Timber only when a tree is planted.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrotra.equiemandroid.module.logging.extensions.getTAG
import com.fenrotra.equiemandroid.module.mapping.NetworkBoundResource
import com.fenrotra.equiemandroid.module.mapping.service.FeedbackService
import com.fenrotra.equiemandroid.module.network.ApiResponse
import com.fenrotra.equiemandroid.module.network.ApiSuccessResponse
import com.fenrotra.equiemandroid.module.persistence.dao.FeedbackFeedDao
import com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem
import com.fenrotra.equiemandroid.module.utils.Coroutines
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.wrappers.ContentId
import timber.log.Timber

class FeedbackRepositoryImpl(
        internal val feedbackFeedDao: FeedbackFeedDao,
        private val feedbackService: FeedbackService
) : FeedbackRepository {

    /**
     * Dismiss always fetches and throws away the server's Boolean, so the item it emits comes from
     * loadById and changes only through the in-progress flag.
     */
    override fun dismiss(feedbackId: String): LiveData<Resource<FeedbackItem?>>
            = object: NetworkBoundResource<FeedbackItem?, Boolean>() {

        override fun createCall(): LiveData<ApiResponse<Boolean>> = feedbackService.dismiss(feedbackId)

        override fun loadFromDb(): LiveData<FeedbackItem?> = feedbackFeedDao.loadById(feedbackId)

        override fun shouldFetch(data: FeedbackItem?): Boolean = true

        override fun saveCallResult(item: Boolean) {}

        override fun prepare(): LiveData<Boolean> {
            val res = MutableLiveData<Boolean>()

            // The first block sets the flag and the second assigns res.value, which LiveData
            // allows only on the main thread; until the second block runs, res holds no value.
            Coroutines.ioThenMain({
                feedbackFeedDao.updateInProgress(feedbackId, true)
            }) {
                res.value = true
            }

            return res
        }

        override fun onFetchFailed(cause: Throwable) {
            val tag = getTAG()
            if (Timber.treeCount != 0) {
                Timber.tag(tag).w(cause, cause.message ?: "unknown")
            }
            // Clears the flag that prepare set, so a failed dismiss does not leave the item marked
            // as in progress.
            feedbackFeedDao.updateInProgress(feedbackId, false)
        }

        override fun processEmptyResponse() {
            // An empty response also clears the flag, but a non-empty body leaves it set because
            // saveCallResult ignores that body.
            feedbackFeedDao.updateInProgress(feedbackId, false)

        }

        override fun processResponse(response: ApiSuccessResponse<Boolean>): Boolean? {

            return response.body
        }
    }
            .asLiveData()

    override fun feedbackFeed(forceRefresh: Boolean): LiveData<Resource<List<FeedbackItem>>>
            = object: NetworkBoundResource<List<FeedbackItem>, List<FeedbackItem>>() {
        override fun createCall(): LiveData<ApiResponse<List<FeedbackItem>>> = feedbackService.fetchFeedbackFeed()

        override fun saveCallResult(item: List<FeedbackItem>) {
            feedbackFeedDao.insertTransactionale(item)
        }

        // The cached list plays no part in the decision; a fetch depends only on forceRefresh.
        override fun shouldFetch(data: List<FeedbackItem>?): Boolean = forceRefresh

        override fun onFetchFailed(cause: Throwable) {
            val tag = getTAG()
            if (Timber.treeCount != 0) {
                Timber.tag(tag).w(cause, cause.message ?: "unknown")
            }
        }

        override fun loadFromDb(): LiveData<List<FeedbackItem>> = feedbackFeedDao.loadAll()
    }
            .asLiveData()

    override fun submitFeedbackResponse(input: FeedbackResponseInput): LiveData<Resource<Boolean>>
            = object: NetworkBoundResource<Boolean, Boolean>() {

        // Holds the outcome that loadFromDb reports. It starts false, takes the body of a
        // successful response and goes back to false on an empty one.
        private var result: Boolean = false

        // The ContentId is unwrapped to its value for the service call.
        override fun createCall(): LiveData<ApiResponse<Boolean>> = feedbackService.submitFeedbackResponse(input.comment, input.feedbackId.value, input.feedbackResponse)

        override fun loadFromDb(): MutableLiveData<Boolean>  {
            // A new LiveData is built from the current result on every call, so the value it
            // carries depends on whether processResponse or processEmptyResponse has already run.
            val res = MutableLiveData<Boolean>()
            res.value = result
            return res
        }

        override fun processResponse(response: ApiSuccessResponse<Boolean>): Boolean? {
            result = response.body
            return response.body
        }

        override fun onFetchFailed(cause: Throwable) {
            val tag = getTAG()
            if (Timber.treeCount != 0) {
                Timber.tag(tag).w(cause, cause.message ?: "unknown")
            }
        }

        override fun processEmptyResponse() {
            result = false
        }

        // There is no stored copy of the outcome, so this always fetches.
        override fun shouldFetch(data: Boolean?): Boolean = true

        override fun saveCallResult(item: Boolean) {}
    }.asLiveData()
}
